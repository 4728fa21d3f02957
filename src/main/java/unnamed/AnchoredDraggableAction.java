package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

/**
 * Wraps one AnchoredDraggableState call as a no-argument Callback; kind picks the target.
 */
public final /* synthetic */ class AnchoredDraggableAction implements Callback {
    public final /* synthetic */ int kind;
    public final AnchoredDraggableState state;

    public AnchoredDraggableAction(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        int i = this.kind;
        AnchoredDraggableState anchoredDraggableState = this.state;
        switch (i) {
            case 0:
                return AnchoredDraggableState.a(anchoredDraggableState);
            // Any kind other than 0 goes to d, not only 1.
            default:
                return AnchoredDraggableState.d(anchoredDraggableState);
        }
    }
}
