/*
 * Walks an android.graphics.Path through the platform PathIterator, turning each verb code into a
 * PathSegmentType. When conicEvaluation is 2, each conic goes to a ConicConverter with the stored
 * tolerance and is replaced by quadratics, returned one per nextSegment call before the next
 * platform verb is read. countSegments runs a separate PathIterator over the same path, so
 * counting leaves nextSegment's position alone.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathIterator;

import androidx.graphics.path.ConicConverter;

public final class ConicPathIterator extends PathIteratorBase {
    public final ConicConverter converter;
    public final PathIterator iterator;

    public ConicPathIterator(Path path, int i, float f) {
        super(path, i, f);
        // A second argument of 0 makes construction fail with a NullPointerException, after the
        // base constructor has run.
        if (i == 0) {
            throw null;
        }
        this.iterator = path.getPathIterator();
        ConicConverter conicConverter = new ConicConverter();
        conicConverter.c = new float[130];
        this.converter = conicConverter;
    }

    @Override // unnamed.PathIteratorBase
    public final int countSegments(boolean z) {
        // Conics are counted as their pieces only when z is true and conicEvaluation is 2;
        // otherwise every verb, conic included, adds 1. For move, line, conic with the converter's
        // field a left at 2, the count is 4 with splitting and 3 without.
        boolean z2 = z && this.conicEvaluation == 2;
        PathIterator pathIterator = this.path.getPathIterator();
        float[] fArr = new float[8];
        int i = 0;
        while (pathIterator.hasNext()) {
            if (pathIterator.next(fArr, 0) != 3 || !z2) {
                i++;
            } else {
                float f = fArr[6];
                float f2 = this.tolerance;
                // A converter of its own, so the quadratics nextSegment still has to emit stay.
                ConicConverter conicConverter = new ConicConverter();
                conicConverter.c = new float[130];
                conicConverter.a(f, f2, fArr, 0);
                int i2 = conicConverter.a;
                i += i2;
            }
        }
        return i;
    }

    @Override // unnamed.PathIteratorBase
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // unnamed.PathIteratorBase
    public final PathSegmentType nextSegment(float[] fArr, int i) {
        ConicConverter conicConverter = this.converter;
        PathSegmentType pathSegmentType = PathSegmentType.Quadratic;
        // Emit the remaining quadratics of a previously split conic first
        if (conicConverter.b < conicConverter.a) {
            conicConverter.b(fArr, i);
            return pathSegmentType;
        }
        int next = this.iterator.next(fArr, i);
        PathSegmentType[] pathSegmentTypeArr = PathSegmentTypeTable.values;
        PathSegmentType pathSegmentType2 = PathSegmentType.Conic;
        // Codes 0 to 6 map to Move, Line, Quadratic, Conic, Cubic, Close and Done; any other code
        // is logged and null is returned.
        PathSegmentType pathSegmentType3 = next != 0 ? next != 1 ? next != 2 ? next != 3 ? next != 4 ? next != 5 ? next != 6 ? null : PathSegmentType.Done : PathSegmentType.Close : PathSegmentType.Cubic : pathSegmentType2 : pathSegmentType : PathSegmentType.Line : PathSegmentType.Move;
        if (pathSegmentType3 == null) {
            Logger.error(PathBuilderOps.concatIntString(next, "Unknown path segment type "));
            return null;
        } else if (pathSegmentType3 != pathSegmentType2 || this.conicEvaluation != 2) {
            return pathSegmentType3;
        } else {
            this.converter.a(fArr[i + 2 + 4], this.tolerance, fArr, i);
            if (this.converter.a > 0) {
                this.converter.b(fArr, i);
            }
            return pathSegmentType;
        }
    }
}
