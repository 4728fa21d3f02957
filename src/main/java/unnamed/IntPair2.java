/*
 * A mutable start/end pair that converts to an nj0 range and has a bracketed text form only when
 * classId is 1.
 */
package unnamed;

public final class IntPair2 {
    public final int classId;
    public int end;
    public int start;

    /**
     * Leaves start and end at 0, with classId 0.
     */
    public IntPair2() {
        this.classId = 0;
    }

    public IntPair2(int i, int i2, int i3) {
        this.classId = i3;
        this.start = i;
        this.end = i2;
    }

    public final nj0 toRange() {
        return new nj0(this.start, this.end);
    }

    @Override
    public final String toString() {
        // With classId 1, it builds "<", start and a space, then hands end and '>' to
        // LayoutHelpers.appendEnd. Any other classId falls back to Object.toString.
        switch (this.classId) {
            case 1:
                return LayoutHelpers.appendEnd(new StringBuilder("<").append(this.start).append(' '), this.end, '>');
            default:
                return super.toString();
        }
    }
}
