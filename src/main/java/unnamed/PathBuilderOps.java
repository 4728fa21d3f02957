/*
 * Static shortcuts that chain fixed sequences of PathBuilder commands, plus small integer-offset,
 * hash and string helpers. start* methods create a new builder, issue moveTo and further segments,
 * and return the builder open for more chaining. The void methods append segments to a builder the
 * caller owns. The *Nodes methods append, close and return builder.getNodes(). Absolute commands
 * take coordinates, while *Relative commands take offsets from the current point; parameters
 * follow the order of the calls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

// Shared helpers for vector paths, hash codes, layout offsets and strings.
public abstract class PathBuilderOps {

    /**
     * For example, from (0,0) with x=4, y=0, toY=3, toX=0 the pen goes to (4,0), then (4,3), then
     * (0,3), and close draws back to (0,0), tracing a 4 by 3 rectangle.
     */
    public static void lineVerticalHorizontalClose(PathBuilder builder, float x, float y, float toY, float toX) {
        builder.lineTo(x, y);
        builder.verticalLineTo(toY);
        builder.horizontalLineTo(toX);
        builder.close();
    }

    /**
     * All three steps are relative, so from (0,0) with dy1=2, dx=1, dy=1, dy2=-3 the pen passes
     * (0,2) and (1,3) and ends at (1,0).
     */
    public static void relVerticalRelLineRelVertical(PathBuilder builder, float dy1, float dx, float dy, float dy2) {
        builder.verticalLineToRelative(dy1);
        builder.lineToRelative(dx, dy);
        builder.verticalLineToRelative(dy2);
    }

    public static void verticalRelHorizontalRelVerticalHorizontal(PathBuilder builder, float toY, float dx, float dy, float toX) {
        builder.verticalLineTo(toY);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(toX);
    }

    /**
     * Same four segments as verticalRelHorizontalRelVerticalHorizontal, followed by close.
     */
    public static void verticalRelHorizontalRelVerticalHorizontalClose(PathBuilder builder, float toY, float dx, float dy, float toX) {
        builder.verticalLineTo(toY);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(toX);
        builder.close();
    }

    /**
     * Folds one value into a running hash; Integer.hashCode returns the int unchanged. With value
     * 5, hash 7 and multiplier 31 the result is (5 + 7) * 31 = 372, and overflow wraps silently.
     */
    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Integer division truncates toward zero: size 100, height 35 and divisor 2 give 32. A
     * placeable taller than size gives a negative offset, and divisor 0 throws
     * ArithmeticException.
     */
    public static int heightOffset(int size, int divisor, Placeable placeable) {
        return (size - placeable.getHeight()) / divisor;
    }

    /**
     * The builder is returned without close, so the caller keeps adding segments and ends the path
     * itself.
     */
    public static PathBuilder startMoveVertical(float x, float y, float toY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineTo(toY);
        return builder;
    }

    public static PathBuilder startMoveRelHorizontalVertical(float x, float y, float dx, float toY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(toY);
        return builder;
    }

    public static PathBuilder startMoveRelVerticalLine(float x, float y, float dy, float lineX, float lineY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.lineTo(lineX, lineY);
        return builder;
    }

    /**
     * prefix comes first in the result even though it is the second parameter, so appendInt(3,
     * "n") gives "n3".
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Returns the StringBuilder instead of a String so the caller can keep appending before
     * converting.
     */
    public static StringBuilder wrapIntBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * getNodes is read after close, so the returned list ends with the close command.
     */
    public static List lineCloseNodes(PathBuilder builder, float x, float y) {
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    public static List lineVerticalCloseNodes(PathBuilder builder, float x, float y, float toY) {
        builder.lineTo(x, y);
        builder.verticalLineTo(toY);
        builder.close();
        return builder.getNodes();
    }

    public static List relHorizontalRelVerticalRelHorizontalVerticalCloseNodes(PathBuilder builder, float dx1, float dy, float dx2, float toY) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(toY);
        builder.close();
        return builder.getNodes();
    }

    public static void relHorizontalRelVerticalRelHorizontalClose(PathBuilder builder, float dx1, float dy, float dx2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        builder.close();
    }

    public static void relHorizontalRelVerticalRelHorizontalRelVerticalClose(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineToRelative(dy2);
        builder.close();
    }

    /**
     * Width counterpart of heightOffset, with the same truncation, sign and zero-divisor
     * behaviour.
     */
    public static int widthOffset(int size, int divisor, Placeable placeable) {
        return (size - placeable.getWidth()) / divisor;
    }

    public static PathBuilder startMoveHorizontalRelVertical(float x, float y, float toX, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(toX);
        builder.verticalLineToRelative(dy);
        return builder;
    }

    public static PathBuilder startMoveVerticalHorizontalRelVertical(float x, float y, float toY, float toX, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineTo(toY);
        builder.horizontalLineTo(toX);
        builder.verticalLineToRelative(dy);
        return builder;
    }

    public static List relHorizontalRelVerticalHorizontalVerticalCloseNodes(PathBuilder builder, float dx, float dy, float toX, float toY) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(toX);
        builder.verticalLineTo(toY);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The moveTo after close starts a new subpath at (x, y) on the same builder.
     */
    public static void relHorizontalCloseMove(PathBuilder builder, float dx, float x, float y) {
        builder.horizontalLineToRelative(dx);
        builder.close();
        builder.moveTo(x, y);
    }

    public static void relHorizontalRelVerticalLineClose(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.close();
    }

    public static List lineRelVerticalRelHorizontalCloseNodes(PathBuilder builder, float x, float y, float dy, float dx) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
        return builder.getNodes();
    }

    public static void relHorizontalRelVerticalRelLineClose(PathBuilder builder, float dx, float dy, float lineDx, float lineDy) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.lineToRelative(lineDx, lineDy);
        builder.close();
    }

    public static void relLineHorizontalRelVertical(PathBuilder builder, float dx, float dy, float toX, float dy2) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(toX);
        builder.verticalLineToRelative(dy2);
    }

    /**
     * Unlike startMoveRelHorizontalVertical, this moves an existing builder instead of creating
     * one, so earlier subpaths stay in it.
     */
    public static void moveRelHorizontalVertical(PathBuilder builder, float x, float y, float dx, float toY) {
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(toY);
    }
}
