/*
 * Runs one of several single-argument bodies chosen by kind: kind 2 gives a semantics receiver the
 * button role and a content description, kind 15 returns a NotificationData's key, a group of
 * kinds only apply the button role, and every other kind does nothing. Kind 15 is the only branch
 * whose result is not Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// One-argument lambdas; kind selects which body runs
// (the library lambdas, grid spans, KeyedEntry keys and the Image role: LambdaDispatchLibraryCases)
public final class LambdaDispatch implements Function1 {
    public final int kind;

    public LambdaDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // Differs from the role-only kinds below just by also setting a fixed content
            // description string on the same receiver.
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                BureauScreenKt.setButtonRole(receiver);
                SemanticsPropertiesKt.setContentDescription(receiver, "Fermer la recherche");
                return Unit.INSTANCE;
            }
            case 15:
                // p1 must be a non-null NotificationData; anything else throws ClassCastException,
                // and null throws NullPointerException.
                return ((NotificationData) p1).key;
            case 16:
                // Kinds 16 to 23, 25 and 26 share this body; kind 24 has no case and falls to the
                // default.
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 17:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 18:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 19:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 20:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 21:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 22:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 23:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 25:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            case 26:
                BureauScreenKt.setButtonRole((SemanticsPropertyReceiver) p1);
                return Unit.INSTANCE;
            default:
                // Covers kinds such as 0, 1, 3 to 14, 24 and 27; p1 is ignored, so no cast can
                // fail.
                return Unit.INSTANCE;
        }
    }
}
