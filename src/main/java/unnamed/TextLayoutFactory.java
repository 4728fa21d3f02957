/*
 * Static helpers that build or configure Android text and input objects: line-break configuration
 * builders, metrics and layouts for boring text, editor-bounds builders, and a cast to the
 * accessibility services listener type. Each method makes one platform call, so callers must
 * confirm the running platform has these classes before calling.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class TextLayoutFactory {

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence text,
                                                           TextPaint paint,
                                                           TextDirectionHeuristic heuristic) {
        // Passes useFallbackLineSpacing as true and no metrics to reuse; the result is null when
        // the text is not boring, such as multi-line text, so callers need another layout for that
        // case.
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text,
                                                   TextPaint paint,
                                                   int width,
                                                   Layout.Alignment alignment,
                                                   float spacingMult,
                                                   float spacingAdd,
                                                   BoringLayout.Metrics metrics,
                                                   boolean includePad,
                                                   boolean useFallback,
                                                   TextUtils.TruncateAt ellipsize,
                                                   int ellipsizedWidth) {
        // The platform constructor takes ellipsize and ellipsizedWidth before the fallback flag,
        // so useFallback moves to the end here; keep this mapping when changing the signature.
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd,
                metrics, includePad, ellipsize, ellipsizedWidth, useFallback);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener castAccessibilityListener(Object listener) {
        // Throws ClassCastException when listener is not that listener type.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        // Changes the given builder in place; the config applies to layouts built from it
        // afterward.
        builder.setLineBreakConfig(config);
    }
}
