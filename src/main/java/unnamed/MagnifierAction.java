/*
 * Binds a MagnifierNode to one of three static MagnifierNode calls as a Function0: kind 0 and kind
 * 1 each select one call, and any other value selects the third.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import kotlin.jvm.functions.Function0;

public final class MagnifierAction implements Function0 {
    public final int kind;
    public final MagnifierNode node;

    /**
     * The node comes first and kind second in this constructor.
     */
    public MagnifierAction(MagnifierNode magnifierNode, int i) {
        this.kind = i;
        this.node = magnifierNode;
    }

    public final Object invoke() {
        int i = this.kind;
        MagnifierNode magnifierNode = this.node;
        switch (i) {
            case 0:
                return MagnifierNode.a(magnifierNode);
            case 1:
                return MagnifierNode.b(magnifierNode);
            default:
                return MagnifierNode.c(magnifierNode);
        }
    }
}
