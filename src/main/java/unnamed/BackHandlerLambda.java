/*
 * Captures the arguments of a back-handler call and replays them as a composable taking a Composer
 * and a boxed Integer. When invoked, kind 0 forwards enabled, content as a Function0, changed,
 * defaults, the composer and the unboxed value to BackHandler_androidKt.b, and any other kind
 * forwards the same values with content as a Function2 to BackHandler_androidKt.a.
 */
package unnamed;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerLambda implements Function2 {
    public final int kind;

    /**
     * content must be a Function0 for kind 0 and a Function2 for any other kind. The cast in invoke throws
     * otherwise.
     */
    public BackHandlerLambda(boolean enabled, oy content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changedValue;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                // A null or non-Integer second argument throws before the target is called, on
                // unboxing or on the cast.
                changedValue = (Integer) changedArg;
                return BackHandler_androidKt.b(this.enabled, (Function0) this.content, this.changed, this.defaults, composer, changedValue);
            default:
                composer = (Composer) composerArg;
                changedValue = (Integer) changedArg;
                return BackHandler_androidKt.a(this.enabled, (Function2) this.content, this.changed, this.defaults, composer, changedValue);
        }
    }

    public final boolean enabled;
    public final oy content;
    public final int changed;
    public final int defaults;
}
