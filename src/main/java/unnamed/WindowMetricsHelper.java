/*
 * Reads window size from WindowManager's current window metrics, either as raw bounds for an
 * activity or combined with the display density into a WindowSizeInfo. INSTANCE and
 * SHARED_INSTANCE are two separate objects of this stateless class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsHelper extends Object implements ActivityBoundsProvider, WindowMetricsFactory {
    public static final WindowMetricsHelper INSTANCE;
    public static final WindowMetricsHelper SHARED_INSTANCE;

    static {
        INSTANCE = new WindowMetricsHelper();
        SHARED_INSTANCE = new WindowMetricsHelper();
    }

    public WindowMetricsHelper() {
        super();
    }

    @Override
    public Rect getActivityBounds(Activity activity) {
        // getCurrentWindowMetrics needs API level 30 or higher.
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }

    @Override
    public WindowSizeInfo computeWindowMetrics(final Context context, final WindowConfig config) {
        // A null config throws NullPointerException; density comes from the context's display
        // metrics.
        config.getClass();
        final float density = context.getResources().getDisplayMetrics().density;
        final WindowManager systemService = context.getSystemService(WindowManager.class);
        return new WindowSizeInfo(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), density);
    }
}
