/*
 * Holds one AnchoredDraggableState and, each time invoke runs, passes it to the static
 * AnchoredDraggableState.a when kind is 0 and to AnchoredDraggableState.d for every other kind,
 * returning that call's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one AnchoredDraggableState call as a no-argument Function0; kind picks the target.
 */
public final /* synthetic */ class AnchoredDraggableAction implements Function0 {
    public final /* synthetic */ int kind;
    public final AnchoredDraggableState state;

    /**
     * The state comes first and the kind second, the reverse of the order the fields are set in.
     */
    public AnchoredDraggableAction(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        AnchoredDraggableState anchoredDraggableState = this.state;
        switch (i) {
            case 0:
                return AnchoredDraggableState.a(anchoredDraggableState);
            default:
                return AnchoredDraggableState.d(anchoredDraggableState);
        }
    }
}
