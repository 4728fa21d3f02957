// The default kind of AlertDetectorTask, the activity library's back press runnable, kept out of the
// build: no job reaches it, and HostActivity is a library name no file defines. Kind 0 is in
// AlertDetectorTask.java.

package unnamed;

import android.content.ContextWrapper;
import android.text.TextUtils;

public final class AlertDetectorTaskLibraryCases implements Runnable {

    /**
     * Stored but never consulted: the switch in run has only a default branch, so every kind does
     * the same thing.
     */
    public final int kind;
    /**
     * Must be a HostActivity when run executes. Otherwise the cast throws ClassCastException,
     * which neither catch clause handles.
     */
    public final ContextWrapper context;

    public AlertDetectorTaskLibraryCases(ContextWrapper context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                try {
                    // Only IllegalStateException and NullPointerException are caught here. Any
                    // other exception reaches the caller of run.
                    HostActivity.runBackPress((HostActivity) context);
                } catch (IllegalStateException e) {
                    // Only this exact state-loss message is swallowed. Any other
                    // IllegalStateException is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    // Likewise, only a null pointer with this exact message is ignored. Other ones
                    // propagate.
                    if (!TextUtils.equals(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                // A swallowed exception ends run normally, the same as a completed back press.
                return;
        }
    }
}
