/*
 * A cancellation handler that disposes a held resource when cancellation happens and reports that
 * it does not allow retry.
 */
package unnamed;

public final class HandleDisposingNode extends CancelHandlerNode {
    public final DisposableResource job;

    public HandleDisposingNode(DisposableResource resource) {
        this.job = resource;
    }

    @Override
    public final boolean allowsRetry() {
        return false;
    }

    @Override
    public final void onCancel(Throwable error) {
        // The cancellation cause is ignored, and disposal happens regardless of what it is.
        this.job.dispose();
    }
}
