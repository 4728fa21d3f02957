/*
 * Two shared path results, one for Close and one for Done segments, each with no points and a
 * value of 0.
 */
package unnamed;

import android.graphics.PointF;

public abstract class PathDefaults {
    public static final PathResult closeResult = new PathResult(PathSegmentType.Close, new PointF[0], 0.0f);
    public static final PathResult doneResult = new PathResult(PathSegmentType.Done, new PointF[0], 0.0f);
}
