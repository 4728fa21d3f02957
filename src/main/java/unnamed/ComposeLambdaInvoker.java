/*
 * Runs one of two fixed composable bodies chosen by id when invoked with a Composer and an Integer
 * of change flags. Ids 9 and 10 differ only in their trace key and source label, and every other
 * id returns Unit without touching the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class multiplexes many two-argument lambdas by id. The expected types of obj and obj2 depend
 * entirely on id, and a mismatch throws ClassCastException.
 * The ids other than 9 and 10 are in ComposeLambdaInvokerLibraryCases.java.
 */
public final class ComposeLambdaInvoker implements Function2 {
    public final int id;

    public ComposeLambdaInvoker(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 9:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the body when changed & 3 equals 2 and the composer allows skipping. For
                // example, changed 6 gives 2 and may skip, while 7 gives 3 and asks for tierBadge
                // to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Tracing calls happen only while a trace is in progress, and the start and
                    // end calls must stay paired around the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-12279533, intValue, -1, "com.telnoza.launcher.ComposableSingletons$BureauScreenKt.lambda$-12279533.<anonymous> (BureauScreen.kt:5113)");
                    }
                    BureauScreenKt.tierBadge(1, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1703545744, intValue2, -1, "com.telnoza.launcher.ComposableSingletons$BureauScreenKt.lambda$1703545744.<anonymous> (BureauScreen.kt:5298)");
                    }
                    BureauScreenKt.tierBadge(1, composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                return unit;
        }
    }
}
