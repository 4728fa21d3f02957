/*
 * Stores a growable sequence of bits packed into int words, with bit i in word i/32 at position
 * i&31. Appends grow the array through ensureCapacity, while setBit writes in place without
 * changing size. The search and range methods scan whole words with masks, and reverse flips the
 * order of the first size bits.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector extends Object implements Cloneable {
    /**
     * Shared empty array for the no-argument constructor; appends replace it through
     * ensureCapacity, so nothing is ever stored in it.
     */
    public static final int[] EMPTY_WORDS;
    public int size;
    public int[] words;

    static {
        EMPTY_WORDS = new int[0];
    }

    public BitVector() {
        this.size = 0;
        this.words = BitVector.EMPTY_WORDS;
    }

    public BitVector(int size) {
        this.size = size;
        // Rounds up to whole words: size 33 gives (33+31)/32 = 2 words.
        this.words = new int[(size + 31) / 32];
    }

    public final void appendBit(boolean bit) {
        this.ensureCapacity(this.size + 1);
        if (bit) {
            this.words[this.size / 32] |= 1 << (this.size & 0x1f);
        }
        ++this.size;
    }

    public final void appendBits(int value, int numBits) {
        // numBits outside 0..32 throws and appends nothing.
        if (numBits >= 0 && numBits <= 32) {
            int nextSize = this.size;
            this.ensureCapacity(nextSize + numBits);
            // most significant bit first
            for (int bit = numBits - 1; bit >= 0; bit--) {
                // Example: appendBits(5, 3) tests bits 2, 1 and 0 of 0b101 and appends 1, 0, 1.
                if ((1 << bit & value) != 0) {
                    this.words[nextSize / 32] |= 1 << (nextSize & 0x1f);
                }
                nextSize++;
            }
            this.size = nextSize;
            return;
        }
        throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    public final void ensureCapacity(int i) {
        if (i > this.words.length * 32) {
            // Grows by about a third over the request: i = 33 gives ceil(33/0.75) = 44 bits,
            // rounded up to 2 words; old words are copied to the front and the rest start at zero.
            final int[] obj = new int[((int) Math.ceil(i / 0.75F) + 31) / 32];
            System.arraycopy(this.words, 0, obj, 0, this.words.length);
            this.words = obj;
        }
    }

    @Override
    public final Object clone() {
        final int[] obj = this.words.clone();
        // The two-int constructor leaves both fields unset, so they are filled here from a copy of
        // this vector's word array.
        BitVector obj2 = new BitVector(0, 0);
        obj2.words = obj;
        obj2.size = this.size;
        return obj2;
    }

    public final boolean getBit(int index) {
        return (this.words[index / 32] & 1 << (index & 0x1f)) != 0;
    }

    public final int getNextSet(int from) {
        int size = this.size;
        if (from >= size) {
            return size;
        }
        int wordIndex = from / 32;
        // -(1 << k) keeps bits k to 31, so from = 5 drops bits 0 to 4 of the first word.
        int current = -(1 << (from & 0x1f)) & this.words[wordIndex];
        while (current == 0) {
            wordIndex++;
            if (wordIndex == this.words.length) {
                return this.size;
            }
            current = this.words[wordIndex];
        }
        // Clamps to size when the first set bit found lies in capacity past the end.
        return Math.min(Integer.numberOfTrailingZeros(current) + wordIndex * 32, this.size);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        return this.size == other.size && Arrays.equals(this.words, other.words);
    }

    public final int getNextUnset(int from) {
        int size = this.size;
        if (from >= size) {
            return size;
        }
        int wordIndex = from / 32;
        int current = -(1 << (from & 0x1f)) & ~this.words[wordIndex];
        while (current == 0) {
            wordIndex++;
            if (wordIndex == this.words.length) {
                return this.size;
            }
            current = ~this.words[wordIndex];
        }
        return Math.min(Integer.numberOfTrailingZeros(current) + wordIndex * 32, this.size);
    }

    public final int getSizeInBytes() {
        return (this.size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        final int i = this.size * 31;
        return Arrays.hashCode(this.words) + i;
    }

    public final boolean isRangeClear(int start, int end) {
        if (end < start || start < 0 || end > this.size) {
            throw new IllegalArgumentException();
        }
        if (end != start) {
            int last = end - 1;
            int firstWord = start / 32;
            int lastWord = last / 32;
            for (int wordIndex = firstWord; wordIndex <= lastWord; wordIndex++) {
                int lastBit = 31;
                int firstBit = wordIndex > firstWord ? 0 : start & 0x1f;
                if (wordIndex >= lastWord) {
                    lastBit = 0x1f & last;
                }
                // The mask covers bits firstBit to lastBit: start 3, end 8 gives (2<<7)-(1<<3) =
                // 248, bits 3 to 7. When lastBit is 31, 2<<31 wraps to 0 and the subtraction still
                // leaves every bit from firstBit up.
                if (((2 << lastBit) - (1 << firstBit) & this.words[wordIndex]) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void reverse() {
        final int[] obj = new int[this.words.length];
        int i = (this.size - 1) / 32;
        final int i10 = i + 1;
        for (int i12 = 0; i12 < i10; i12++) {
            obj[i - i12] = Integer.reverse(this.words[i12]);
        }
        final int bits = this.size;
        final int i4 = i10 * 32;
        if (bits != i4) {
            // shift the reversed bits down so they start at index 0
            int i22 = i4 - bits;
            // With size 40 the reversed bits fill the top 40 of 64, so i22 = 24 and every word
            // shifts down 24, taking the low bits of the next word into its top.
            int carry = obj[0] >>> i22;
            for (int i3 = 1; i3 < i10; i3++) {
                int next = obj[i3];
                obj[i3 - 1] = carry | next << 32 - i22;
                carry = next >>> i22;
            }
            obj[i] = carry;
        }
        this.words = obj;
    }

    public final void setBit(int index) {
        // Neither grows the array nor changes size; the index must fall inside the current words.
        this.words[index / 32] |= 1 << (index & 0x1f);
    }

    @Override
    public final String toString() {
        final int size = this.size;
        final StringBuilder stringBuilder = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < this.size; i++) {
            // A space starts every group of 8 bits; set bits print as X and clear ones as '.'.
            if ((i & 7) == 0) {
                stringBuilder.append(' ');
            }
            stringBuilder.append(getBit(i) ? 'X' : '.');
        }
        return stringBuilder.toString();
    }

    public BitVector(int unusedSize, int unusedWords) {
    }
}
