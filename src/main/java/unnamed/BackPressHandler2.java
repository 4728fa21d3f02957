package unnamed;

/**
 * A back callback whose press handler takes no action.
 */
public final class BackPressHandler2 extends BackCallbackBase {
    @Override // unnamed.BackCallbackBase
    public final void handleOnBackPressed() {
    }

    /**
     * The enabled flag is handed straight to the base class.
     */
    public BackPressHandler2(boolean z) {
        super(z);
    }
}
