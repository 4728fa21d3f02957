/*
 * Carries an IntentSender, an Intent that may be null, and two ints through a Parcel. The Parcel
 * constructor, reached through CREATOR, reads the fields in exactly the order writeToParcel writes
 * them: sender, intent, requestCode, flags.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentInfo implements Parcelable {
    public static final Parcelable.Creator<PendingIntentInfo> CREATOR = new ActivityResultCreator(1);
    public final IntentSender sender;
    public final Intent intent;
    public final int flags;
    public final int requestCode;

    public PendingIntentInfo(Parcel parcel) {
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // Fails with NullPointerException when the parcel holds no sender, while a null Intent is
        // accepted.
        readParcelable.getClass();
        IntentSender intentSender = (IntentSender) readParcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        this.sender = intentSender;
        this.intent = intent;
        this.requestCode = readInt;
        this.flags = readInt2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        // requestCode must come before flags here as in the reading constructor, or the two ints
        // swap on the way back.
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
