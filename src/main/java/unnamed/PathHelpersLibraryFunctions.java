// Two helpers of PathHelpers that only call Compose graphics internals (a draw context's canvas and
// size, a colour's text), kept out of the build: no job calls them.

package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;

/**
 * Both helpers are static and keep no state between calls.
 */
public final class PathHelpersLibraryFunctions {
    /**
     * The canvas is restored before the draw size is reset. This brings back the saved canvas
     * state and then sets the size for later drawing.
     */
    public static void restoreAndSetSize(DrawContext context, long size) {
        // The restore needs a matching save made earlier on the same canvas.
        context.getCanvas().restore();
        context.setSize_uvyYCjk(size);
    }

    /**
     * The color text is appended first and s2 directly after it, with no separator added.
     */
    public static void appendColor(long color, StringBuilder builder, String s2) {
        // The colour's text form comes first.
        builder.append(Color.toString_impl(color));
        builder.append(s2);
    }
}
