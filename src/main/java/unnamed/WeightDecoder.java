/*
 * Decodes an input of size 60 into a weight string with an AI prefix in parentheses, choosing the
 * prefix and adjusting the weight by variant.
 */
package unnamed;

public final class WeightDecoder extends NumericDecoder {
    // 0 writes AI 3103, any other value AI 3202/3203 depending on the weight.
    public final int variant;

    public WeightDecoder(BitArray bitArray, int i) {
        super(bitArray);
        this.variant = i;
    }

    @Override
    public final String decode() throws NotFoundException {
        // Any other size throws NotFoundException before any text is built.
        if (information.size != 60) {
            throw NotFoundException.getInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendFixed(sb, 5);
        appendVariable(sb, 45, 15);
        return sb.toString();
    }

    @Override
    public final void appendWeight(StringBuilder sb, int i) {
        switch (this.variant) {
            case 0:
                sb.append("(3103)");
                return;
            default:
                if (i < 10000) {
                    sb.append("(3202)");
                    return;
                } else {
                    sb.append("(3203)");
                    return;
                }
        }
    }

    @Override
    public final int normalizeWeight(int i) {
        switch (this.variant) {
            case 0:
                return i;
            default:
                return i < 10000 ? i : i - 10000;
        }
    }
}
