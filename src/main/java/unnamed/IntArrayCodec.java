/*
 * Adapts int arrays to the ContentAdapter contract, using IntArrayBuilder as the growable form
 * while reading and the plain int[] when writing; DEFAULT wraps the INT primitive serializer.
 */
package unnamed;

public final class IntArrayCodec extends ContentAdapter {
    public static final IntArrayCodec DEFAULT;

    static {
        DEFAULT = new IntArrayCodec(PrimitiveSerializers.INT);
    }

    @Override
    public final int sizeOf(final Object o) {
        // Calling getClass first makes a null argument fail here with NullPointerException.
        o.getClass();
        return ((int[])o).length;
    }

    @Override
    public final void writeElement(final FileIo input, final int n, final Object o) {
        final IntArrayBuilder builder = (IntArrayBuilder)o;
        builder.getClass();
        this.adapter.getClass();
        final int value = input.readInt();
        // Capacity is ensured first because the store below writes at index size with no bounds
        // check of its own.
        ArrayBuilder.ensureDefaultCapacity(builder);
        builder.values[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final int[] array = (int[])o;
        array.getClass();
        final IntArrayBuilder builder = new IntArrayBuilder();
        // The builder takes the given array itself, not a copy, with size set to its full length.
        builder.values = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newBuilder() {
        return new int[0];
    }

    @Override
    public final void writeContents(final StreamWriter streamWriter, final Object o, final int n) {
        final int[] array = (int[])o;
        streamWriter.getClass();
        array.getClass();
        // Writes n elements, each as its index through writeField then its value: for {7, 9} and n
        // of 2 that is field 0, 7, field 1, 9; an n above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            final int n2 = array[i];
            this.adapter.getClass();
            streamWriter.writeField(this.adapter, i);
            streamWriter.writeInt(n2);
        }
    }

    public IntArrayCodec(final KSerializer kSerializer) {
        super(kSerializer);
    }
}
