/*
 * Runs one of five updates chosen by kind, using an int value, a target and a MutableState. Kinds
 * 0, 2 and 3 set the state to value and store it as an int in the "zenn_prefs" preferences. Kind 1
 * removes a contact by index and saves the list. Any other kind copies a tile's package name into
 * a second state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PreferenceAction implements Function0 {
    public final int kind;
    public final int value;
    public final Object target;
    public final MutableState state;

    public PreferenceAction(int value, Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = context;
        this.state = mutableState;
    }

    /**
     * Fixes kind 1, so target is the Context used to save contacts.
     */
    public PreferenceAction(Context context, MutableState mutableState, int value) {
        this.kind = 1;
        this.target = context;
        this.state = mutableState;
        this.value = value;
    }

    /**
     * Fixes kind 4 and is the only constructor that stores a MutableState in target, which the
     * default branch casts to.
     */
    public PreferenceAction(int value, MutableState mutableState, MutableState targetState) {
        this.kind = 4;
        this.value = value;
        this.state = mutableState;
        this.target = targetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                this.state.setValue(this.value);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, after the state has already changed.
                context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("app_list_columns", this.value).apply();
                return Unit.INSTANCE;
            case 1:
                Context context2 = (Context) this.target;
                // Copying gives the state a new list instance and leaves the old list untouched.
                // remove receives an int, so value is an index, and an out-of-range index throws.
                List contacts = CollectionsKt.toMutableList((List) this.state.getValue());
                contacts.remove(this.value);
                this.state.setValue(contacts);
                BureauScreenKt.saveSosContacts(context2, contacts);
                return Unit.INSTANCE;
            case 2:
                Context context3 = (Context) this.target;
                this.state.setValue(this.value);
                context3.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("notif_max_per_app", this.value).apply();
                return Unit.INSTANCE;
            case 3:
                Context context4 = (Context) this.target;
                this.state.setValue(this.value);
                context4.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("theme_dark", this.value).apply();
                return Unit.INSTANCE;
            default:
                MutableState targetState = (MutableState) this.target;
                // getOrNull returns null for an out-of-range index, so a bad index, a non-AppTile
                // item or a null packageName leaves targetState unchanged.
                Object item = CollectionsKt.getOrNull((List) this.state.getValue(), this.value);
                String packageName;
                AppTile appTile = item instanceof AppTile ? (AppTile) item : null;
                if (appTile != null && (packageName = appTile.packageName) != null) {
                    targetState.setValue(packageName);
                }
                return Unit.INSTANCE;
        }
    }
}
