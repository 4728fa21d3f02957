/*
 * Handles one setting change in a launcher settings screen per instance: variant, fixed at
 * construction, selects the case that invoke runs on the callback's argument. Most cases write the
 * argument to a private preferences file under one key, update primaryState and call
 * BureauScreenKt.markChanged on secondaryState. Case 1 reads a contact URI and fills primaryState
 * with the contact's name and secondaryState with its first phone number reduced to digits and
 * '+'. Case 13 adds a pin to a list, and cases 0 and the default update a counter through
 * CounterStates.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.compose.runtime.MutableState;

import com.telnoza.launcher.AlertDetectorService;
import com.telnoza.launcher.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SettingsLambda implements Function1 {
    /**
     * 0 to 13 select their case; any other value runs the default branch.
     */
    public final int variant;
    public final Context context;
    /**
     * What each state holds depends on variant, e.g. a Boolean toggle, a name String or a List of
     * pins.
     */
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public SettingsLambda(int variant, Context context, MutableState primaryState, MutableState secondaryState) {
        this.variant = variant;
        this.context = context;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState secondaryState = this.secondaryState;
        MutableState primaryState = this.primaryState;
        Context context = this.context;
        int index = 0;
        switch (i) {
            case 0:
                String city = (String) obj;
                // getClass() throws NullPointerException on a null city before anything is saved.
                city.getClass();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putString("weather_city", city).apply();
                primaryState.setValue(Boolean.FALSE);
                // Hands the state's current number and 1 to CounterStates.addToState together with
                // the state.
                CounterStates.addToState((Number) secondaryState.getValue(), 1, secondaryState);
                return unit;
            case 1:
                Uri uri = (Uri) obj;
                // A null Uri, or a null query result, leaves both states untouched.
                if (uri != null) {
                    Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                    if (query != null) {
                        final Cursor cursor = query;
                        try {
                            if (cursor.moveToFirst()) {
                                // getColumnIndex returns -1 for an absent column, so missing
                                // columns fall back to empty strings.
                                int nameIndex = cursor.getColumnIndex("display_name");
                                int idIndex = cursor.getColumnIndex("_id");
                                String number = "";
                                String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                                if (name == null) {
                                    name = "";
                                }
                                String contactId = idIndex >= 0 ? cursor.getString(idIndex) : null;
                                if (contactId == null) {
                                    contactId = "";
                                }
                                // A blank contact id skips the phone lookup and leaves both states
                                // unchanged.
                                if (!StringsKt.isBlank(contactId)) {
                                    // data1 is the number column of phone rows; the selection
                                    // limits rows to this contact and only the first row is read.
                                    Cursor phoneQuery = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "contact_id = ?", new String[]{contactId}, null);
                                    if (phoneQuery != null) {
                                        final Cursor phoneCursor = phoneQuery;
                                        try {
                                            if (phoneCursor.moveToFirst()) {
                                                int numberIndex = phoneCursor.getColumnIndex("data1");
                                                if (numberIndex >= 0) {
                                                    number = phoneCursor.getString(numberIndex);
                                                    if (number == null) {
                                                        number = "";
                                                    }
                                                }
                                                // The name is stored only when a phone row exists;
                                                // with no number column, number stays empty and
                                                // secondaryState becomes "".
                                                primaryState.setValue(name);
                                                // keep only digits and '+'
                                                StringBuilder digits = new StringBuilder();
                                                int length = number.length();
                                                // Example: "+1 (234) 567-89" becomes "+123456789".
                                                while (index < length) {
                                                    char charAt = number.charAt(index);
                                                    if (Character.isDigit(charAt) || charAt == '+') {
                                                        digits.append(charAt);
                                                    }
                                                    index++;
                                                }
                                                secondaryState.setValue(digits.toString());
                                            }
                                        } catch (Throwable th) {
                                            // On failure the cursor and error go to closeFinally
                                            // and the error is rethrown. On success the cursor is
                                            // closed after the try, and the inner cursor always
                                            // before the outer one.
                                            CloseableKt.closeFinally(phoneCursor, th);
                                            throw th;
                                        }
                                        phoneCursor.close();
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }
                }
                return unit;
            case 2:
                // Unboxing throws NullPointerException on a null argument. Cases 2 to 12 other
                // than 7 follow one pattern: update state, persist, then markChanged(secondaryState,
                // true).
                boolean tileModeUniform = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(tileModeUniform));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("tile_mode_uniform", tileModeUniform).apply();
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 3:
                boolean folderEnabled = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(folderEnabled));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("folder_enabled", folderEnabled).apply();
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 4:
                boolean quickColEnabled = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(quickColEnabled));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("quick_col_enabled", quickColEnabled).apply();
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 5:
                boolean tileVibration = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(tileVibration));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("tile_vibration", tileVibration).apply();
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 6:
                boolean forcePortrait = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(forcePortrait));
                context.getClass();
                // After saving, the context is cast to MainActivity for applyForcePortrait; any
                // other Context type throws ClassCastException with the preference already
                // written.
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("force_portrait", forcePortrait).apply();
                ((MainActivity) context).applyForcePortrait();
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 7:
                boolean filterPromo = ((Boolean) obj).booleanValue();
                // Without the tier, only showUpgradePrompt on primaryState runs; neither secondaryState nor
                // the preference changes.
                if (!TierScreens.hasLiteTier(context)) {
                    BureauScreenKt.showUpgradePrompt(primaryState, true);
                } else {
                    // With the tier, the value goes to secondaryState and the preference,
                    // primaryState stays as is and markChanged is not called.
                    secondaryState.setValue(Boolean.valueOf(filterPromo));
                    context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("notif_filter_promo", filterPromo).apply();
                }
                return unit;
            case 8:
                boolean sosConfirm = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(sosConfirm));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("sos_confirm", sosConfirm).apply();
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 9:
                boolean sosCallEmergency = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(sosCallEmergency));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("sos_call_emergency", sosCallEmergency).apply();
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 10:
                boolean fallDetectEnabled = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(fallDetectEnabled));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("fall_detect_enabled", fallDetectEnabled).apply();
                int fallMode = AlertDetectorService.DEFAULT_VALUE;
                // Runs after apply(), so a refresh reading the preferences in this process sees
                // the new value.
                DelayUtils.refreshAlertDetector(context);
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 11:
                boolean volButtonSos = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(volButtonSos));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("vol_button_sos", volButtonSos).apply();
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 12:
                boolean immobilityAlertEnabled = ((Boolean) obj).booleanValue();
                primaryState.setValue(Boolean.valueOf(immobilityAlertEnabled));
                context.getClass();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("immobility_alert_enabled", immobilityAlertEnabled).apply();
                int immobilityMode = AlertDetectorService.DEFAULT_VALUE;
                // Same order as case 10: save first, then refresh the detector.
                DelayUtils.refreshAlertDetector(context);
                BureauScreenKt.markChanged(secondaryState, true);
                return unit;
            case 13:
                String pin = (String) obj;
                pin.getClass();
                // A pin already in the list is not added or saved again.
                if (!((List) primaryState.getValue()).contains(pin)) {
                    // CollectionsKt.plus returns a new list, so the state receives a new object
                    // instead of a mutated one.
                    List pins = CollectionsKt.plus((List) primaryState.getValue(), pin);
                    primaryState.setValue(pins);
                    BureauScreenKt.savePathPins(context, pins);
                }
                // Runs whether or not the pin was added.
                secondaryState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Unlike cases 2 to 12 the preference is saved before the state changes, and the
                // counter in secondaryState is updated instead of markChanged.
                boolean wizardAccompanied = ((Boolean) obj).booleanValue();
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("wizard_accompanied", wizardAccompanied).apply();
                primaryState.setValue(Boolean.valueOf(wizardAccompanied));
                CounterStates.addToState((Number) secondaryState.getValue(), 1, secondaryState);
                return unit;
        }
    }
}
