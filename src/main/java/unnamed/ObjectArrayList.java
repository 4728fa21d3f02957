/*
 * Read side of an array-backed list: only the first size slots of elements count. Every lookup,
 * comparison, hash and string form stops at size rather than at the array length.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectArrayList {
    public Object[] elements;
    public int size;

    public final Object first() {
        if (isEmpty()) {
            throw new NoSuchElementException("ObjectList is empty.");
        }
        return this.elements[0];
    }

    public final Object get(int index) {
        // Bounds are checked against size, so a slot past size is rejected even when the array is
        // long enough to hold it.
        if (index < 0 || index >= this.size) {
            throwIndexOutOfBounds(index);
            // throwIndexOutOfBounds always throws, so this line is never reached; it only ends the
            // branch for the compiler.
            throw null;
        }
        return this.elements[index];
    }

    public final int indexOf(Object object) {
        Object[] content = this.elements;
        int i = 0;
        // A null search value is matched by ==, and any other value by the argument's own equals;
        // the result is the first matching index, or -1.
        if (object == null) {
            int count = this.size;
            while (i < count) {
                if (content[i] == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        int count = this.size;
        while (i < count) {
            if (object.equals(content[i])) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Instances of different subclasses are equal when their sizes match and their elements
        // match pairwise under the null-safe Intrinsics.areEqual.
        if ((other instanceof ObjectArrayList) && ((ObjectArrayList) other).size == this.size) {
            Object[] content = this.elements;
            Object[] otherContent = ((ObjectArrayList) other).elements;
            v00 range = b10.P(0, this.size);
            int index = range.c;
            int last = range.d;
            // Walks from range.c to range.d inclusive and returns false at the first mismatch;
            // when the start is past the end, no element is compared and the result is true.
            if (index <= last) {
                for (; Intrinsics.areEqual(content[index], otherContent[index]); index++) {
                    if (index == last) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public final void throwIndexOutOfBounds(int index) {
        StringBuilder message = PathBuilderOps.buildIntStringBuilder(index, "Index ", " must be in 0..");
        // The upper bound appended is size - 1, so an empty list reports -1.
        message.append(this.size - 1);
        throw new IndexOutOfBoundsException(message.toString());
    }

    @Override
    public final int hashCode() {
        Object[] content = this.elements;
        int count = this.size;
        int hash = 0;
        for (int i = 0; i < count; i++) {
            Object element = content[i];
            // Each element hash is multiplied by 31 and summed, so order does not matter: hashes 1
            // and 2 give 93 in either order.
            hash += (element != null ? element.hashCode() : 0) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        int i = 0;
        IdentityToStringMapper mapper = new IdentityToStringMapper(this, 0);
        StringBuilder builder = new StringBuilder("[");
        Object[] content = this.elements;
        int count = this.size;
        while (true) {
            if (i < count) {
                Object element = content[i];
                // -1 means no element limit, so the truncation marker is never reached
                if (i != -1) {
                    // A separator goes before every element except the first.
                    if (i != 0) {
                        builder.append((CharSequence) ", ");
                    }
                    builder.append((CharSequence) mapper.invoke(element));
                    i++;
                    continue;
                }
                builder.append((CharSequence) "...");
            } else {
                builder.append((CharSequence) "]");
            }
            return builder.toString();
        }
    }
}
