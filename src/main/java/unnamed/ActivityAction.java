/*
 * Wraps one of two MainActivity side effects as a no-argument function that returns Unit: starting
 * the system settings screen, or clearing the pending shortcut action.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.telnoza.launcher.MainActivity;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// kind 2 opens the system settings, kind 3 marks the shortcut action as handled
public final class ActivityAction implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 2 is tested, so every kind but 2, not only 3, clears the action.
        if (this.kind == 2) {
            this.activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else {
            this.activity.actionState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
