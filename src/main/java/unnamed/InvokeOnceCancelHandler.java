/*
 * Cancellation node that passes the cancellation cause to a ThrowableCallback at most once. An
 * atomic compare-and-set on a volatile int flag means racing onCancel calls still run the handler
 * only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceCancelHandler extends CancelHandlerNode {

    /**
     * The updater finds the field by its string name, so renaming _invoked$volatile makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceCancelHandler.class, "_invoked$volatile");
    public final ThrowableCallback handler;
    private volatile int _invoked$volatile;

    public InvokeOnceCancelHandler(ThrowableCallback handler) {
        super();
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final void onCancel(Throwable th) {
        // The handler runs at most once
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
