/*
 * Adapts three SmartLaunchKt composables to a Function2 call. invoke takes the Composer from its
 * first argument and ignores the second. It passes the four captured objects and adjusted flags to
 * one target chosen by kind: kind 4 goes to TextStep, kind 5 to ChoiceStep, and every other kind
 * to ContactRow. The captured objects must match the parameter types of the chosen target, or the
 * casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable callback whose kind picks the target. p1 to p4 are cast per kind, and p5
 * holds the changed flags. Kinds 6 and above fall to contactRow.
 * Kinds 0 to 3 are in ComposableWrapperLambdaLibraryCases.java.
 */
public final class ComposableWrapperLambda implements Function2 {
    public final int kind;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final int p5;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.p5;
        Object obj3 = this.p4;
        Object obj4 = this.p3;
        Object obj5 = this.p2;
        Object obj6 = this.p1;
        switch (i) {
            case 4:
                Composer composer3 = (Composer) obj;
                // Setting the lowest bit before updateChangedFlags matches the way a Compose
                // restart scope re-invokes a composable. All three branches use the same flags
                // expression.
                SmartLaunchKt.TextStep((HintedTextQuestion) obj6, (LauncherColors) obj5, (Context) obj4, (Function1) obj3, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                Composer composer4 = (Composer) obj;
                SmartLaunchKt.ChoiceStep((ChoiceQuestion) obj6, (LauncherColors) obj5, (Context) obj4, (Function1) obj3, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                SmartLaunchKt.ContactRow((CityEntry) obj6, (LauncherColors) obj5, (Context) obj4, (Function1) obj3, composer5, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }

    /**
     * The two ints come as flags first, then kind, while the fields list kind first. Swapping them
     * makes the flags pick the branch instead of kind.
     */
    public ComposableWrapperLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
        this.p4 = obj4;
        this.p5 = i;
    }
}
