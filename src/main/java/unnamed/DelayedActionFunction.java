/*
 * Wraps an action with tile feedback. When invoked, it calls vibrate2 with 18 if tile vibration is
 * enabled for the context, then runs the action and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedActionFunction implements Function0 {
    public final Context context;
    public final Function0 action;
    public final int kind;

    public DelayedActionFunction(Context context, Function0 callback, int i) {
        this.kind = i;
        this.context = context;
        this.action = callback;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        // Both branches run the same steps, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                // The vibration check and call come before the action, so feedback is given even
                // if the action then throws.
                if (BureauScreenKt.isTileVibrationEnabled(context)) {
                    BureauScreenKt.vibrate2(context, 18L);
                }
                action.invoke();
                return unit;
            default:
                if (BureauScreenKt.isTileVibrationEnabled(context)) {
                    BureauScreenKt.vibrate2(context, 18L);
                }
                action.invoke();
                return unit;
        }
    }
}
