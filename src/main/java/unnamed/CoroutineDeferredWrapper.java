/*
 * Wraps a delegate cb and forwards the element calls f, h, i, l and iterator to it. Its own
 * completion and cancellation also go to delegate.e. Normal completion calls delegate.e(false,
 * null), and cancellation goes through r, which calls delegate.e(true, exception) before q.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineDeferredWrapper extends k implements ri, jn0 {
    public final cb delegate;

    public CoroutineDeferredWrapper(jo context, cb delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final void a0(boolean handled, Throwable cause) {
        // uk.z receives the cause only when delegate.e(false, cause) returns false and handled is
        // also false.
        if (this.delegate.e(false, cause) || handled) {
            return;
        }
        uk.z(this.g, cause);
    }

    @Override
    public final void b0(Object value) {
        this.delegate.e(false, null);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = D();
        // Does nothing when D() is a pl, or a t10 whose e() returns true.
        if ((state instanceof pl) || ((state instanceof t10) && ((t10) state).e())) {
            return;
        }
        if (cancellationException == null) {
            // A null argument is replaced by an n10 built from t() and this wrapper before r runs.
            cancellationException = new n10(t(), null, this);
        }
        r(cancellationException);
    }

    @Override
    public final Object f() {
        return this.delegate.f();
    }

    @Override
    public final Object h(tn continuation) {
        return cb.C(this.delegate, continuation);
    }

    @Override
    public final Object i(tn continuation, Object element) {
        return this.delegate.i(continuation, element);
    }

    @Override
    public final bb iterator() {
        return new bb(this.delegate);
    }

    @Override
    public final Object l(Object element) {
        return this.delegate.l(element);
    }

    @Override
    public final void r(CancellationException cancellationException) {
        // The delegate is handed the exception before q is called with it.
        this.delegate.e(true, cancellationException);
        q(cancellationException);
    }
}
