/*
 * Immutable pair of ints with value equality.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) obj;
        if (this.first == intPair.first && this.second == intPair.second) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR ignores order and cancels equal halves: (1, 2) and (2, 1) both hash to 3, and (5, 5)
        // hashes to 0.
        return this.second ^ this.first;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append('(');
        sb.append(this.second);
        sb.append(')');
        // Renders as first(second), so (3, 4) gives "3(4)".
        return sb.toString();
    }
}
