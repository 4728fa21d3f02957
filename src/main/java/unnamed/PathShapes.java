/*
 * Static helpers that append short runs of segment commands to a Compose PathBuilder, so vector
 * shapes can be described with fewer calls, plus one unrelated string helper. Two methods create a
 * new builder and start it with moveTo. The rest extend a builder the caller passes in and mutate
 * it in place. The List-returning variants close the current subpath and return the builder's
 * whole node list, so they suit ending a path. Coordinates are absolute for the plain To calls and
 * offsets from the current point for the Relative calls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class PathShapes {
    /**
     * Starts at (x, y), runs to absolute x2, then moves by dy down and dx across relative to the
     * pen; for (0, 0, 10, 5, -3) the pen ends at (7, 5).
     */
    public static PathBuilder createRelativeStepPath(float x, float y, float x2, float dy, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x2);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    /**
     * Ends with a single relative diagonal: from (1, 1) with x2 4, dx 2 and dy 3 the pen goes to
     * (4, 1) and then to (6, 4).
     */
    public static PathBuilder createSteppedPath(float x, float y, float x2, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x2);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    /**
     * close joins the last point back to where the current subpath began, so the outline ends
     * closed at the last moveTo.
     */
    public static void drawClosedStepPath(PathBuilder builder, float x1, float y1, float dx, float dy) {
        builder.lineTo(x1, y1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.close();
    }

    /**
     * Gives a triangle only when the current point is the subpath's start; otherwise close adds a
     * fourth edge back to that start.
     */
    public static void drawClosedTriangle(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
    }

    /**
     * Leaves the subpath open: from (0, 0) with 2, 2, 3, -1 the pen passes (2, 2) and (5, 2) and
     * ends at (5, 1).
     */
    public static void drawDiagonalStepPath(PathBuilder builder, float dx, float dy, float dx2, float dy2) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineToRelative(dy2);
    }

    public static void drawLineStepPath(PathBuilder builder, float x1, float y1, float x2, float dy) {
        builder.lineTo(x1, y1);
        builder.horizontalLineTo(x2);
        builder.verticalLineToRelative(dy);
    }

    /**
     * Four relative sides; when dy2 equals -dy1 and dx2 equals -dx1 the pen returns to its start
     * and traces a rectangle without calling close.
     */
    public static void drawRelativeRectangle(PathBuilder builder, float dy1, float dx1, float dy2, float dx2) {
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy2);
        builder.horizontalLineToRelative(dx2);
    }

    public static void drawRelativeSteps(PathBuilder builder, float dx, float dy, float dy2, float dx2) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineToRelative(dy2);
        builder.horizontalLineToRelative(dx2);
    }

    /**
     * The moveTo in the middle starts a new subpath, so the two horizontal lines are not
     * connected.
     */
    public static void moveHorizontalStep(PathBuilder builder, float hx1, float mx, float my, float hx2) {
        builder.horizontalLineTo(hx1);
        builder.moveTo(mx, my);
        builder.horizontalLineTo(hx2);
    }

    public static void zigzagStepPath(PathBuilder builder, float dx1, float dx2, float dy, float x3) {
        builder.horizontalLineToRelative(dx1);
        builder.lineToRelative(dx2, dy);
        builder.horizontalLineTo(x3);
    }

    public static void stepVerticalHorizontal(PathBuilder builder, float dy1, float hx, float dy2) {
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineTo(hx);
        builder.verticalLineToRelative(dy2);
    }

    /**
     * close ends the current subpath before moveTo starts the next one, so the new step is not
     * joined to the earlier shape.
     */
    public static void closeMoveAndStep(PathBuilder builder, float mx, float my, float hx, float vy) {
        builder.close();
        builder.moveTo(mx, my);
        builder.horizontalLineToRelative(hx);
        builder.verticalLineToRelative(vy);
    }

    public static void verticalDiagonalStep(PathBuilder builder, float dy1, float dx, float dy2, float dx2) {
        builder.verticalLineToRelative(dy1);
        builder.lineToRelative(dx, dy2);
        builder.horizontalLineToRelative(dx2);
    }

    /**
     * Adds the same segments as drawClosedStepPath but returns getNodes, which is every node built
     * so far, not only these four commands.
     */
    public static List closedStepOutline(PathBuilder builder, float x1, float y1, float dx, float dy) {
        builder.lineTo(x1, y1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * From a subpath start at (0, 0), arguments 4, 0, -2, 3 give a triangle with corners (0, 0),
     * (4, 0) and (2, 3).
     */
    public static List closedDiagonalPair(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.lineToRelative(dx1, dy1);
        builder.lineToRelative(dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    public static List closedLineHorizontalPath(PathBuilder builder, float x1, float y1, float x2, float dy) {
        builder.lineTo(x1, y1);
        builder.horizontalLineTo(x2);
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    public static List closedDiagonalLinePath(PathBuilder builder, float x1, float y1, float dx, float dy) {
        builder.lineTo(x1, y1);
        builder.lineToRelative(dx, dy);
        builder.close();
        return builder.getNodes();
    }

    public static List closedDiagonalTriangle(PathBuilder builder, float dx, float dy, float x2, float y2) {
        builder.lineToRelative(dx, dy);
        builder.lineTo(x2, y2);
        builder.close();
        return builder.getNodes();
    }

    public static List closedZigzagPath(PathBuilder builder, float dx1, float dx2, float dy, float x3) {
        builder.horizontalLineToRelative(dx1);
        builder.lineToRelative(dx2, dy);
        builder.horizontalLineTo(x3);
        builder.close();
        return builder.getNodes();
    }

    public static List closedDiagonalHorizontalPath(PathBuilder builder, float dx, float dy, float x2) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x2);
        builder.close();
        return builder.getNodes();
    }

    public static List closedDiagonalVerticalPath(PathBuilder builder, float dx, float dy, float dy2) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineToRelative(dy2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The diagonal comes first, and y2 is an absolute y, not an offset.
     */
    public static List closedVerticalDiagonalPath(PathBuilder builder, float dx, float dy, float y2) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y2);
        builder.close();
        return builder.getNodes();
    }

    public static List closedVerticalHorizontalPath(PathBuilder builder, float dy, float dx) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
        return builder.getNodes();
    }

    /**
     * From a subpath start at (0, 0) with dx 3 and dy 4, the corners are (0, 0), (3, 0) and (3,
     * 4), and close adds the 5-unit hypotenuse.
     */
    public static List closedHorizontalVerticalPath(PathBuilder builder, float dx, float dy) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Closes the subpath but returns nothing, unlike the List-returning closed methods.
     */
    public static void closedVerticalRectangle(PathBuilder builder, float dy1, float dx, float dy2) {
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        builder.close();
    }

    public static List closedVerticalPath(PathBuilder builder, float dy) {
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    public static void closeMoveHorizontal(PathBuilder builder, float mx, float my, float hx) {
        builder.close();
        builder.moveTo(mx, my);
        builder.horizontalLineTo(hx);
    }

    /**
     * Differs from closeMoveHorizontal in order: the vertical segment comes before close, and
     * moveTo only starts the new subpath without drawing.
     */
    public static void closeMoveVertical(PathBuilder builder, float vy, float mx, float my) {
        builder.verticalLineToRelative(vy);
        builder.close();
        builder.moveTo(mx, my);
    }

    /**
     * Plain concatenation: ("x", 3, ';') gives "x3;".
     */
    public static String joinWithIndex(String str, int i, char c) {
        return str + i + c;
    }
}
