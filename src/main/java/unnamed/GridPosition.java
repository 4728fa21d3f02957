/*
 * Holds a grid cell's start, end, group and value plus a row that is either -1 until computeRow
 * fills it or derived at construction; kind picks the argument order and the toString format.
 */
package unnamed;

public final class GridPosition extends Object {
    public final int kind;
    public final int start;
    public final int end;
    public final int group;
    public final int value;
    public int row;

    public GridPosition(int start, int end, int group, int value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.row = -1;
                this.start = start;
                this.end = end;
                this.group = group;
                this.value = value;
                return;
            default:
                // this variant takes its arguments in a different order
                this.start = start;
                // Example: (0, 5, 7, 9, 2) gives end 9, group 5, value 7 and row 12.
                this.end = value;
                this.group = end;
                this.value = group;
                this.row = end + group;
                return;
        }
    }

    public boolean isValidRow(int candidate) {
        if (candidate != -1) {
            // Candidate 4 expects group (4 % 3) * 3 = 3; -1 is always rejected.
            int expectedGroup = candidate % 3 * 3;
            if (this.group == expectedGroup) {
                return true;
            }
        }
        return false;
    }

    public void computeRow() {
        // Group 6 and value 65 give row 6/3 + (65/30)*3 = 2 + 6 = 8.
        int i = this.value / 30 * 3;
        this.row = this.group / 3 + i;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.row + "|" + this.value;
            default:
                return super.toString();
        }
    }
}
