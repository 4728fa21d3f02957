/*
 * Process-wide lifecycle owner, one shared INSTANCE, that counts resumed activities and drives its
 * LifecycleRegistry from that count.
 */
package unnamed;

import android.os.Handler;

public final class ForegroundLifecycleOwner implements LifecycleOwner {
    public static final ForegroundLifecycleOwner INSTANCE = new ForegroundLifecycleOwner();
    public int startedCounter;
    public int resumedCounter;
    public Handler handler;
    /**
     * Starts true, so the very first resume dispatches ON_RESUME.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);
    public final DelayedTask delayedPauseRunnable = new DelayedTask(this, 8);
    public final ActivityReporter initializationListener = new ActivityReporter(this);

    public final void activityResumed() {
        // Only the step from zero to one resumed activity acts. If no pause was dispatched, a
        // pending delayed pause is cancelled instead, which needs handler to be set.
        if (++resumedCounter == 1) {
            if (pauseSent) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
                return;
            }
            Handler handler = this.handler;
            handler.removeCallbacks(delayedPauseRunnable);
        }
    }

    @Override
    public final ResultListener getLifecycle() {
        return lifecycleRegistry;
    }
}
