/*
 * Adapts one of several array kinds, or a sequence source, to Iterable by choosing an iterator
 * type from the kind code given at construction. Nothing is checked when the object is built, so a
 * kind that does not match the data shows up only when iterator() is called. Each call returns a
 * new iterator over the same data.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterable implements Iterable, MarkerInterface {
    public final int kind;
    public final Object data;

    public ArrayIterable(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.data;
        // A mismatch between kind and data throws ClassCastException here; the getClass() calls
        // throw NullPointerException on a null array.
        switch (i) {
            case 0:
                Object[] objArr = (Object[]) obj;
                return ResultKt.E(objArr);
            case 1:
                int[] iArr = (int[]) obj;
                iArr.getClass();
                return new IntArrayIterator(iArr);
            case 2:
                long[] jArr = (long[]) obj;
                jArr.getClass();
                return new PrimitiveArrayIterator(jArr);
            case 3:
                float[] fArr = (float[]) obj;
                fArr.getClass();
                return new PrimitiveArrayIterator(fArr);
            case 4:
                double[] dArr = (double[]) obj;
                dArr.getClass();
                return new PrimitiveArrayIterator(dArr);
            // The wrapper's d field must hold an Object[].
            case 5:
                return new IterableWrapper(ResultKt.E((Object[]) ((ValueWrapper) obj).d));
            // Any kind other than 0 to 5 treats the data as a SequenceSource.
            default:
                SequenceSource sequenceSource = (SequenceSource) obj;
                return new SequenceIterator(sequenceSource);
        }
    }
}
