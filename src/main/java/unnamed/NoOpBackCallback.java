/*
 * Subclasses BackCallbackBase only to supply an empty press handler; the enabled flag is passed
 * through unchanged.
 */
package unnamed;

/**
 * A back callback whose press handler takes no action.
 */
public final class NoOpBackCallback extends BackCallbackBase {
    @Override // unnamed.BackCallbackBase
    public final void handleOnBackPressed() {
    }

    /**
     * The enabled flag is handed straight to the base class.
     */
    public NoOpBackCallback(boolean z) {
        super(z);
    }
}
