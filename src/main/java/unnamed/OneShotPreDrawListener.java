/*
 * Runs a one-time action just before a view's next draw. On the first pre-draw, the listener
 * removes itself from the tree observer and from the view's attach listeners, then runs the
 * action. A detach does the same removal but skips the action, so the action runs at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Fires the action once, on the next pre-draw, then unregisters itself. Detaching the view first
 * cancels it without running the action.
 */
public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    /**
     * Not final, because a reattach gives the view a new observer and this field must follow it.
     */
    public ViewTreeObserver viewTreeObserver;
    public final Runnable runnable;

    public OneShotPreDrawListener(View view, Runnable action) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.runnable = action;
    }

    @Override
    public final boolean onPreDraw() {
        // The stored observer may no longer be alive by the time the pre-draw call arrives;
        // in that case the listener is removed from the view's current ViewTreeObserver instead.
        View view = this.view;
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        // The action runs only after both removals, so a redraw it causes cannot call this
        // listener again.
        this.runnable.run();
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Reattaching gives the view a new ViewTreeObserver, so the stored one is refreshed and
        // later removals target the live observer.
        this.viewTreeObserver = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View view2 = this.view;
        // Same removal as in onPreDraw. The runnable is not touched on this path.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view2.removeOnAttachStateChangeListener(this);
    }
}
