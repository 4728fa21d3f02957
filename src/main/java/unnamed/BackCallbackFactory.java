/*
 * Builds a platform back-invoked callback from four Kotlin handlers, checking that each is
 * non-null before wrapping them in a BackCallbackImpl.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createCallback(Function1 onBackStarted, Function1 onBackProgressed,
            Function0 onBackInvoked, Function0 onBackCancelled) {
        // getClass() throws NullPointerException on a null handler, so a missing handler fails
        // here rather than when a back event arrives.
        onBackStarted.getClass();
        onBackProgressed.getClass();
        onBackInvoked.getClass();
        onBackCancelled.getClass();
        return new BackCallbackImpl(onBackInvoked, onBackStarted, onBackProgressed, onBackCancelled);
    }
}
