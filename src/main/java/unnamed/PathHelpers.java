/*
 * Static helpers that add short runs of commands to a Compose PathBuilder, plus small hashing,
 * string and resource-closing utilities. The builder methods that start with moveTo create a fresh
 * PathBuilder and return it, so callers can keep adding segments. The methods that end in close()
 * and return getNodes() finish a shape and hand back its node list. The other builder methods
 * append segments to a builder the caller passes in. Methods with "Relative" segments move by
 * deltas from the current point, while the others use absolute coordinates.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class PathHelpers {
    /**
     * For example, from (10,10) with dx=4, dx1=2 and dy=3, the path goes to (14,10), then to
     * (16,13), then closes back to the start of the subpath.
     */
    public static List closeRelativePath(PathBuilder builder, float dx, float dx1, float dy) {
        builder.horizontalLineToRelative(dx);
        builder.lineToRelative(dx1, dy);
        builder.close();
        return builder.getNodes();
    }

    public static float scaleAndOffset(float value, float scale, float offset, float extra) {
        // The offset is added before the extra factor is applied, so value 2, scale 3, offset 1
        // and extra 0.5 give (6+1)*0.5 = 3.5.
        return (value * scale + offset) * extra;
    }

    public static void appendVerticalRelativePath(PathBuilder builder, float dy, float dx, float dy2) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
    }

    public static void closeStepPath(PathBuilder builder, float x, float y, float x1) {
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        // Absolute horizontal, vertical, horizontal moves give a step outline, which close() joins
        // back to the subpath start.
        builder.horizontalLineTo(x1);
        builder.close();
    }

    public static PathBuilder buildDiagonalPath(float x, float y, float dx, float dy, float dy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        builder.verticalLineToRelative(dy2);
        return builder;
    }

    public static void closeLinePath(PathBuilder builder, float dx, float dy, float y, float x) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
        builder.close();
    }

    public static PathBuilder buildVerticalHorizontalPath(float x, float y, float dy, float dx, float endY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(dx);
        builder.verticalLineTo(endY);
        return builder;
    }

    public static void appendMixedSegments(PathBuilder builder, float dx, float dx1, float dy, float y) {
        builder.horizontalLineToRelative(dx);
        builder.lineToRelative(dx1, dy);
        builder.verticalLineTo(y);
    }

    public static void appendStepSegments(PathBuilder builder, float x, float y, float dy, float dx) {
        builder.moveTo(x, y);
        builder.verticalLineTo(dy);
        builder.horizontalLineToRelative(dx);
    }

    public static void appendAbsoluteHorizontalSegments(PathBuilder builder, float x1, float x, float y, float x2) {
        // The current subpath is closed before moveTo starts a new one at (x, y), so the two
        // horizontal runs are not connected.
        builder.horizontalLineTo(x1);
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x2);
    }

    public static void appendVerticalSegments(PathBuilder builder, float dy, float x, float y, float dy2) {
        builder.verticalLineToRelative(dy);
        builder.close();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy2);
    }

    public static int hashTextStyle(int seed, int factor, TextStyle textStyle) {
        // Adds the seed to the style's hash and then multiplies, so seed 0 and factor 31 give
        // hashCode*31. Int overflow wraps silently.
        return (textStyle.hashCode() + seed) * factor;
    }

    /**
     * Each branch uses the release call that fits its type. Any type not covered throws
     * IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The shared common pool is left running and is never shut down here.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!isTerminated) {
                        try {
                            // Waits in one-day slices until termination. The first interrupt
                            // escalates to shutdownNow, and later interrupts just retry the wait.
                            isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException x) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt flag that the catch block swallowed, so callers
                        // can still see the interrupt.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static PathBuilder buildLinePath(float x, float y, float dy, float dx, float dy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.lineToRelative(dx, dy2);
        return builder;
    }

    public static void closeHorizontalPathNodes(PathBuilder builder, float dx, float dy, float x) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.close();
    }

    /**
     * Three absolute moves around one relative horizontal move, then close; the node list is
     * returned for use as a finished shape.
     */
    public static List closeAbsolutePathNodes(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(dy);
        builder.close();
        return builder.getNodes();
    }

    public static void appendLineSegments(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
    }

    public static void appendHorizontalSegments(PathBuilder builder, float dx, float x, float y, float dx2) {
        builder.horizontalLineToRelative(dx);
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx2);
    }

    public static List closeDiagonalPath(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    public static PathBuilder buildRelativePath(float x, float y, float dy, float dx, float dy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        return builder;
    }

    public static PathBuilder buildStepPath(float x, float y, float dy, float dx, float y1) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y1);
        return builder;
    }

    public static List closeVerticalPath(PathBuilder builder, float dy, float x, float y) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        builder.close();
        return builder.getNodes();
    }

    public static PathBuilder buildLineVerticalPath(float x, float y, float x1, float y1, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineTo(x1, y1);
        builder.verticalLineTo(dy);
        return builder;
    }

    public static Object lookupInMap(Map map, Context context, String key) {
        // Both calls act as null checks that throw NullPointerException. The context is not
        // otherwise used, and a missing key yields null from map.get.
        map.getClass();
        context.getClass();
        return map.get(key);
    }

    public static void closeLineStepPath(PathBuilder builder, float x, float y, float dy, float dx) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
    }

    public static int hashBoolean(int seed, int factor, boolean flag) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so seed 0 and factor 31 with
        // true give 38161.
        return (Boolean.hashCode(flag) + seed) * factor;
    }

    public static int hashColor(long colorValue, int seed, int factor) {
        // Long.hashCode folds the high and low 32 bits together with XOR before the seed and
        // factor are applied.
        return (Long.hashCode(colorValue) + seed) * factor;
    }

    public static String concatWithInts(String s2, String s3, int x, int y) {
        // The ints are placed after each string, so ("a", "b", 1, 2) gives "a1b2".
        return new StringBuilder(s2).append(x).append(s3).append(y).toString();
    }
}
