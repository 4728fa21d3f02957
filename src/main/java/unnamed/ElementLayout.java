/*
 * Computes the running bit cost of a chain of text segments, each of one field type, over a range
 * of the input string. Each segment links to the one before it, and its size is that segment's
 * size plus its own header and payload bits. The chain can then be compared by its final size.
 */
package unnamed;

public final class ElementLayout {
    public final FieldType type;
    public final int offset;
    public final int groupIndex;
    public final int length;
    public final ElementLayout parent;
    public final int size;

    public ElementLayout(ConstantsPool constantsPool, FieldType fieldType, int i, int i2, int i3, ElementLayout previous, QrVersion version) {
        boolean z;
        int length;
        this.type = fieldType;
        this.offset = i;
        // Only BYTE segments, or a segment with no predecessor, take the given group index; any
        // other segment keeps its predecessor's group.
        this.groupIndex = (fieldType == FieldType.BYTE || previous == null) ? i2 : previous.groupIndex;
        this.length = i3;
        this.parent = previous;
        // Size accumulates from the predecessor, so it is the total for the whole chain up to this
        // segment.
        int i4 = previous != null ? previous.size : 0;
        // An extra group header is needed when the encoder group changes.
        if ((fieldType == FieldType.BYTE && previous == null && this.groupIndex != 0) || (previous != null && this.groupIndex != previous.groupIndex)) {
            z = true;
        } else {
            z = false;
        }
        // A new header costs fieldType.a(version) plus 4 bits, added whenever the chain starts,
        // the type changes, or the group changes.
        if (previous == null || fieldType != previous.type || z) {
            i4 += fieldType.a(version) + 4;
        }
        switch (fieldType.ordinal()) {
            // Ordinal 1 costs 4, 7 or 10 bits for a length of 1, 2 or anything else.
            case 1:
                if (i3 == 1) {
                    length = 4;
                } else {
                    length = i3 == 2 ? 7 : 10;
                }
                i4 += length;
                break;
            // Ordinal 2 costs 6 bits for length 1 and 11 otherwise.
            case 2:
                if (i3 == 1) {
                    length = 6;
                } else {
                    length = 11;
                }
                i4 += length;
                break;
            case 4:
                EncodingHolder encodings = (EncodingHolder) constantsPool.c;
                // The cost is the byte count of the substring in the group's charset, times 8; the
                // range offset to offset plus length must lie inside the string.
                int length2 = ((String) constantsPool.b).substring(i, i + i3).getBytes(encodings.a[i2].charset()).length * 8;
                if (z) {
                    length2 += 12;
                }
                i4 += length2;
                break;
            case 6:
                // Ordinal 6 adds a flat 13 bits; any other ordinal adds nothing.
                i4 += 13;
                break;
            default:
                break;
        }
        this.size = i4;
    }
}
