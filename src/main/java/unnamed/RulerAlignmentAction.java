/*
 * A three-argument measure callback. It casts its arguments to a MeasureScope, a Measurable and
 * Constraints, then forwards them with the captured RectRulers to RulerAlignmentKt.e when kind is
 * 0 and to RulerAlignmentKt.a for any other kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

public final class RulerAlignmentAction implements TriFunction {
    public final int kind;
    public final RectRulers rulers;

    public RulerAlignmentAction(RectRulers rectRulers, int kind) {
        this.kind = kind;
        this.rulers = rectRulers;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        int i = this.kind;
        MeasureScope scope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        // The casts throw ClassCastException if the caller passes the arguments in another order.
        Constraints constraints = (Constraints) constraintsArg;
        RectRulers rectRulers = this.rulers;
        switch (i) {
            case 0:
                return RulerAlignmentKt.e(rectRulers, scope, measurable, constraints);
            default:
                return RulerAlignmentKt.a(rectRulers, scope, measurable, constraints);
        }
    }
}
