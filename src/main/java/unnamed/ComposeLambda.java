package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * One composable lambda class covering several call sites. kind picks the composable that invoke
 * forwards to. obj, obj2, obj3, param and param2 hold the captured arguments for that call.
 * The library kinds are in ComposeLambdaLibraryCases.java.
 */
public final class ComposeLambda implements Function2 {

    public final int kind;
    public final int param;
    public final Object obj;
    public final Object obj2;
    public final Object obj3;
    public final int param2;

    /**
     * Always builds kind 3, the TilePicker call. param is the tile count, which the build's
     * TilePicker does not take.
     */
    public ComposeLambda(int param, ArrayList obj, Function1 obj2, Function0 obj3, int param2) {
        kind = 3;
        this.param = param;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
        this.param2 = param2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object obj3;
        Object obj2;
        Object obj;

        switch (this.kind) {
            case 3:
                obj = this.obj;
                obj2 = this.obj2;
                obj3 = this.obj3;
                // This case ignores the incoming changed value. It passes param2 with bit 0 set
                // through updateChangedFlags, then returns Unit.INSTANCE itself.
                BureauScreenKt.TilePicker((ArrayList) obj, (Function1) obj2, (Function0) obj3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.param2 | 1));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
