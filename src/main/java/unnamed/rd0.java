package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Fires the action once, on the next pre-draw, then unregisters itself. Detaching the view first
 * cancels it without running the action.
 */
public final class rd0 implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View c;
    public ViewTreeObserver d;
    public final Runnable e;

    public rd0(View view, Runnable action) {
        this.c = view;
        this.d = view.getViewTreeObserver();
        this.e = action;
    }

    @Override
    public final boolean onPreDraw() {
        // The stored observer may no longer be alive by the time the pre-draw call arrives;
        // in that case the listener is removed from the view's current ViewTreeObserver instead.
        View view = this.c;
        if (d.isAlive()) {
            d.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.e.run();
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Reattaching gives the view a new ViewTreeObserver, so the stored one is refreshed and
        // later removals target the live observer.
        this.d = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View view2 = this.c;
        if (this.d.isAlive()) {
            this.d.removeOnPreDrawListener(this);
        } else {
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view2.removeOnAttachStateChangeListener(this);
    }
}
