/*
 * Turns a two-argument composable call into a call to one of four targets, picked by kind: the
 * edge-to-edge dialog, SettingsSection, exposed dropdown menu defaults, or the time picker. Each
 * stored field is cast to the type its target expects. The composer and change flags arrive as the
 * invocation arguments. The first constructor takes the kind as its last parameter. The second
 * constructor always sets kind 3, which reaches the default time-picker branch.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposeLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int intArg;
    public final int intArg2;

    public DialogComposeLambda(Object first, boolean flag, Object second, int intArg, int intArg2, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.intArg = intArg;
        this.intArg2 = intArg2;
    }

    /**
     * Fills the same fields in a different parameter order, for the time picker only.
     */
    public DialogComposeLambda(Modifier modifier, AnalogTimePickerState state, int intArg, boolean flag, int intArg2) {
        this.kind = 3;
        this.first = modifier;
        this.second = state;
        this.intArg = intArg;
        this.flag = flag;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return BasicEdgeToEdgeDialogKt.a((PredictiveBackState) this.first, this.flag, (Function0) this.second, this.intArg, this.intArg2, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Sets the lowest bit of the stored flags before updateChangedFlags, so the
                // restarted section is composed again and not skipped; the second invoke argument
                // is ignored on this path.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                BureauScreenKt.SettingsSection((String) this.first, this.flag, (Integer) this.second, (Composer) obj, $changed, this.intArg2);
                return Unit.INSTANCE;
            case 2:
                // For the dropdown and dialog branches, the second invoke argument is passed
                // unchanged as the change flags.
                return ExposedDropdownMenuDefaults.b((ExposedDropdownMenuDefaults) this.first, this.flag, (Modifier) this.second, this.intArg, this.intArg2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TimePickerKt.m((Modifier) this.first, (AnalogTimePickerState) this.second, this.intArg, this.flag, this.intArg2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
