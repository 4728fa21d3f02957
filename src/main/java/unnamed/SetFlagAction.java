/*
 * Stores flag in state and then persists it through one of two settings calls chosen by mode. Mode
 * 1 calls OnboardingSteps.setMainHandLeft, while 0 and any other value call
 * BureauScreenKt.setHour24Format.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {

    public final int mode;
    public final boolean flag;
    public final Context context;
    public final MutableState state;

    public SetFlagAction(boolean flag, Context ctx, MutableState st, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.context = ctx;
        this.state = st;
    }

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        MutableState st = state;
        Context ctx = context;
        boolean p = flag;
        // Each branch sets the state before persisting, so the state changes even if the settings
        // call throws.
        switch (mode) {
            case 0:
                st.setValue(p);
                BureauScreenKt.setHour24Format(ctx, p);
                return u;
            case 1:
                st.setValue(p);
                OnboardingSteps.setMainHandLeft(ctx, p);
                return u;
            default:
                st.setValue(p);
                BureauScreenKt.setHour24Format(ctx, p);
                return u;
        }
    }
}
