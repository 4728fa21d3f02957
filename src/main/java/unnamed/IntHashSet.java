/*
 * Stores a set of ints in an open-addressed table where each slot has one control byte, packed
 * eight to a long, so each probe step tests eight slots at once with word arithmetic. Each hash is
 * split into a probe start (hashed >>> 7) and a 7-bit tag (its low 7 bits) kept in the control
 * byte, so most non-matching slots are rejected without reading slots. add goes through
 * findOrInsertSlot, which rehashes in place or grows when growthLeft runs out, and remove leaves a
 * deleted marker so later probes continue past it. contains, findOrInsertSlot, remove and
 * findEmptySlot must share one hash and probe sequence for lookups to reach what insertion placed.
 */
package unnamed;

import java.util.Arrays;

public final class IntHashSet {
    /**
     * One byte per slot: below 0x80 means full and holds the element's 7-bit tag, 0x80 empty, 0xFE
     * deleted, 0xFF the sentinel at byte index mask. Bytes after the sentinel mirror the first
     * slots so an 8-byte read starting near the end sees the table's start.
     */
    public long[] control;

    /**
     * Number of slots (slots.length) and also the AND mask that wraps every probe position.
     */
    public int mask;
    public int size;

    /**
     * Inserts into empty slots still allowed before a rehash or growth; reusing a deleted slot
     * does not consume it, and erasing does not give it back.
     */
    public int growthLeft;
    /**
     * slots[i] is meaningful only while control byte i is below 0x80; erased slots keep their old
     * value.
     */
    public int[] slots;

    public IntHashSet()
    {
        // The requested element count of 6 is turned into a slot count by
        // CapacityMath.unloadedCapacity.
        this(6);
    }

    public IntHashSet(final int capacity)
    {
        // The fields hold placeholder arrays until allocate replaces them below.
        control = CapacityMath.EMPTY_GROUP;


        slots = Sentinels.EMPTY_INT_ARRAY;

        // Zero passes; a negative value is reported through Logger.fail, and `throw null` then
        // raises a NullPointerException.
        if(!(capacity >= 0)) {
            Logger.fail("Capacity must be a positive value.");
            throw null;
        }

        final int slotsRequired = CapacityMath.unloadedCapacity(capacity);

        allocate(slotsRequired);
    }

    /**
     * findOrInsertSlot raises size only when it claims a new slot, so comparing size tells whether
     * the element was new; an existing element is rewritten with the same value.
     */
    public final boolean add( final int element )
    {
        final int sizeBefore = size;
        final int index = findOrInsertSlot(element);

        slots[index] = element;
        return size != sizeBefore;
    }

    public final void clear()
    {
        size = 0;
        // A table still holding the placeholder array has nothing to reset.
        if(control != CapacityMath.EMPTY_GROUP) {

            // mark every slot empty, then restore the end sentinel
            SetFactory.fill(control, 0x8080808080808080L);


            final long[] c = control;
            final int m = mask;
            final int index = m >> 3;
            // This local mask shadows the field and selects byte number mask: for mask 15 that is
            // word 1, shift 56.
            final long mask = 0xFFL << ((m & 7) << 3);

            c[index] = (c[index] &
                    ~mask) | mask;
        }
        // The field mask is back in scope; with size 0 the full load budget is restored.
        growthLeft = CapacityMath.loadedCapacity(mask) - size;
    }

    public final boolean contains( final int element )
    {
        // The same hash steps appear in every lookup method, and changing one alone would make
        // elements unreachable.
        final int hash = Integer.hashCode(element) * 0xcc9e2d51;

        final int hashed = hash ^ (hash << 16);
        final int hashVal = hashed >>> 7;
        final int h2 = hashed & 0x7F;
        int probeIndex = hashVal & mask;
        int stride = 0;
        while (true) {
            final int groupIndex = probeIndex >> 3;
            final int shift = (probeIndex & 7) << 3;
            // eight control bytes starting at probeIndex, spanning two words when unaligned
            long group = (control[groupIndex] >>> shift)
                    | (control[groupIndex + 1] << (64 - shift) & (-(long) shift >> 63));

            // XOR with the tag copied into all eight bytes turns each matching control byte into
            // 0x00; the next line sets the high bit of each zero byte, for example tag 0x25
            // against group bytes 0x25, 0x80 gives a match in byte 0 only. False positives are
            // possible, so slots is still compared.
            final long bits = (h2 * 0x0101010101010101L) ^ group;
            final long matches = ~bits & (bits - 0x0101010101010101L) & 0x8080808080808080L;
            int foundIndex = -1;
            for( long m = matches; m != 0; m &= m - 1 ) {
                // Byte position within the group is trailing zeros divided by 8, added to the
                // group start and wrapped by mask.
                final int s = (Long.numberOfTrailingZeros(m) >> 3) + probeIndex & mask;
                if( slots[s] == element ) {
                    foundIndex = s;
                    break;
                }
            }


            if (foundIndex >= 0)
                return true;

            // empty slots in this group end the probe sequence
            final long unknownSlots = group & (~group << 6) & 0x8080808080808080L;

            // Detection keeps bytes with the high bit set and bit 1 clear, which is only 0x80;
            // deleted 0xFE and sentinel 0xFF have bit 1 set, and full bytes have the high bit
            // clear.
            if( unknownSlots != 0 )
                break;

            // Stride grows by 8 each round, so groups start at offsets 8, 24, 48 and so on from
            // the first probe.
            stride += 8;
            probeIndex = (probeIndex + stride) & mask;
        }

        return false;
    }

    /**
     * Returns the slot already holding element, or claims a new one: then size is increased and
     * the control byte gets the tag, but slots is not written, so the caller must store the
     * element there as add does.
     */
    public final int findOrInsertSlot( final int element )
    {
        final int hash = Integer.hashCode(element) * 0xcc9e2d51;

        final int hashed = hash ^ (hash << 16);
        final int hashVal = hashed >>> 7;
        final int h2 = hashed & 0x7F;

        int probeIndex = hashVal & mask;

        int stride = 0;

        int insertSlot = -1;
        while (true) {
            final int groupIndex = probeIndex >> 3;
            final int shift = (probeIndex & 7) << 3;
            long group = (control[groupIndex] >>> shift)
                    | (control[groupIndex + 1] << (64 - shift) & (-(long) shift >> 63));

            final long bits = group ^ (h2 * 0x0101010101010101L);
            final long matches = ~bits & (bits - 0x0101010101010101L) & 0x8080808080808080L;
            int foundIndex = -1;
            for( long m = matches; m != 0; m &= m - 1 ) {
                final int s = (probeIndex + (Long.numberOfTrailingZeros(m) >> 3)) & mask;
                if( slots[s] == element ) {
                    foundIndex = s;
                    break;
                }
            }

            if (foundIndex >= 0)
                return foundIndex;

            final long unknownSlots = group & (~group << 6) & 0x8080808080808080L;

            if( unknownSlots != 0 ) {
                // Searches again from the probe start for the first empty or deleted slot, which
                // can lie before the group where the empty byte was found, so deleted slots get
                // reused.
                insertSlot = findEmptySlot(hashVal);
                // Taking a deleted slot (0xFE) needs no budget, so only an empty slot at
                // growthLeft 0 triggers rehash or growth.
                if( growthLeft == 0 && ((control[insertSlot >> 3] >> ((insertSlot & 7) << 3)) & 0xFFL) != 0xFE) {
                    // Example: mask 31 gives 31 * 25 = 775, so size up to 24 (768 <= 775) rehashes
                    // in place and size 25 grows. The long products cannot overflow.
                    if( mask > 8 && Long.compareUnsigned(size * 32L, mask * 25L) <= 0) {

                        convertFullDeletedToWithoutEmo();
                        // The in-place rehash turns every deleted byte back to empty, so the
                        // budget becomes the load limit minus size.
                        growthLeft = CapacityMath.loadedCapacity(mask) - size;
                    } else {

                        final int newCapacity = CapacityMath.nextCapacity(mask);
                        final long[] oldC = control;
                        final int[] oldS = slots;
                        final int oldCap = mask;

                        // allocate replaces control, slots and mask and sets growthLeft from the
                        // unchanged size, so the reinsertions below leave growthLeft as it is.
                        allocate(newCapacity);

                        final long[] newC = control;
                        final int[] newS = slots;
                        final int newCap = mask;


                        for (int i = 0; i < oldCap; i++) {
                            final long controlValue = (oldC[i >> 3] >> ((i & 7) << 3)) & 0xFFL;

                            // Only full bytes are copied; the tag is recomputed from the key
                            // rather than read from the old byte.
                            if((controlValue < 0x80) ) {
                                final int key = oldS[i];

                                final int keyHash = Integer.hashCode(key) * 0xcc9e2d51;


                                final int hHashed = keyHash ^ (keyHash << 16);

                                // findEmptySlot now reads the new fields; no equality check is
                                // needed because the old keys are distinct.
                                final int nIndex = findEmptySlot(hHashed >>> 7);

                                final int nGroup = nIndex >> 3;
                                final int nShift = (nIndex & 7) << 3;
                                // Same double write as the final control update: the new word goes
                                // to the slot's own word and to the word holding the slot's cloned
                                // copy.
                                newC[(((nIndex - 7) & newCap) + (newCap & 7)) >> 3] = newC[nGroup] =
                                        (newC[nGroup] & ~(0xFFL << nShift)) | ((long) (hHashed & 0x7F) << nShift);

                                newS[nIndex] = key;
                            }
                        }
                    }
                    // Rehash or growth moved slots, so the earlier choice of slot is no longer
                    // valid.
                    insertSlot = findEmptySlot(hashVal);
                }
                break;
            }

            stride += 8;
            probeIndex = (probeIndex + stride) & mask;
        }

        size += 1;
        final int groupIndex = insertSlot >> 3;
        final long word = control[groupIndex];
        // Clone position example: mask 15, slot 2 gives ((2 - 7) & 15) + 7 = 18, word 2, which
        // receives word 0's updated contents; for slots 7 and above the expression returns the
        // slot itself, so both writes hit one word.
        final int shift = (insertSlot & 7) << 3;
        growthLeft -= ((word >> shift) & 0xFFL) == 0x80 ? 1 : 0;


        // write the control byte, also into the word holding its cloned copy
        control[(((insertSlot - 7) & mask) + (mask & 7)) >> 3] = control[groupIndex] =
                (word & ~(0xFFL << shift)) | ((long) h2 << shift);

        return insertSlot;
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence from hashVal without checking
     * for the element; it stops only once some probed group has such a byte.
     */
    public final int findEmptySlot(final int hashVal)
    {
        int probeIndex = hashVal & mask;
        int i = 0;
        while (true) {
            final int groupIndex = probeIndex >> 3;
            final int shift = (probeIndex & 7) << 3;
            final long g = (control[groupIndex] >>> shift)
                    | (control[groupIndex + 1] << (64 - shift) & (-(long) shift >> 63));
            // empty or deleted slots in this group
            final long e = g & (~g << 7) & 0x8080808080808080L;
            // Kept bytes have the high bit set and bit 0 clear: 0x80 and 0xFE qualify, the
            // sentinel 0xFF and full bytes do not.
            if (e != 0) {
                // The lowest set bit names the earliest free byte: 15 trailing zeros means byte 1
                // of the group.
                probeIndex = (probeIndex + (Long.numberOfTrailingZeros(e) >> 3)) & mask;
                break;
            } else {
                i += 8;
                probeIndex = (probeIndex + i) & mask;
            }
        }
        return probeIndex;
    }

    @Override
    public final boolean equals( Object obj )
    {
        if( obj == this )
            return true;

        if( !(obj instanceof IntHashSet))
            return false;

        IntHashSet hashtable = (IntHashSet)obj;

        // Equal sizes plus every element of this set being found in the other means the two sets
        // are equal.
        if( hashtable.size != size )
            return false;

        final int[] k = slots;
        final long[] c = control;
        // For power-of-two-minus-one masks the second-to-last word holds the sentinel, e.g. mask
        // 15 gives 3 words and sentinel byte 15 in word 1; later words hold only clones.
        final int last = (c.length - 2);

        for( int i = 0 ; i <= last; i++ ) {
            long g = c[i];
            // Words whose eight bytes are all empty or deleted are skipped.
            long unk = (~g << 7) & g & 0x8080808080808080L;
            if( unk != 0x8080808080808080L) {
                // the last group ends with the sentinel byte
                final int end = 8 - (~(i - last) >>> 31);
                // end is 7 for i == last (~0 >>> 31 is 1) and 8 otherwise, since i - last is then
                // negative and its complement non-negative.
                for( int c_shift = 0; c_shift < end; c_shift++) {
                    final int control = (int)(g & 0xFF);
                    if( control < 0x80 ) {
                        if( !hashtable.contains(k[(i << 3) + c_shift]) )
                            return false;
                    }
                    g >>= Byte.SIZE;
                }
                // The sentinel word is the last one holding real slots.
                if( end != 8 )
                    return true;
            }
        }
        return true;
    }

    public final void allocate( final int slotsRequired )
    {

        // Any positive request gets at least 7 slots; zero keeps the placeholder control array.
        int newCapacity = (slotsRequired > 0 ) ? Math.max(7, CapacityMath.normalizeCapacity(slotsRequired)) : 0;

        mask = newCapacity;
        control = newCapacity == 0 ? CapacityMath.EMPTY_GROUP
                : new long[((newCapacity + Long.BYTES + 7) & ~7) >> 3];
        if( control != CapacityMath.EMPTY_GROUP) {

            Arrays.fill(control, 0, control.length, 0x8080808080808080L);
        }

        final long[] c = control;
        final int index = newCapacity >> 3;
        // The sentinel goes at byte index newCapacity, just after the last slot.
        final long sentinel = 0xFFL << ((newCapacity & 7) << 3);

        c[index] = (c[index] &
                ~sentinel) | sentinel;

        // Uses the current size, so a growth from findOrInsertSlot keeps the budget correct.
        growthLeft = CapacityMath.loadedCapacity(mask) - size;
        slots = new int[newCapacity];
    }

    /**
     * Same probe as contains: returns false once a group with an empty byte has no match,
     * otherwise erases the match and returns true.
     */
    public final boolean remove(final int key)
    {

        // Same multiplier as the other methods in signed decimal; the long constant below equals
        // 0x8080808080808080L.
        final int hashed = Integer.hashCode(key) * -862048943;
        final int h = hashed ^ hashed << 16;
        int h2 = h & 127;
        int p = h >>> 7 & mask;
        boolean erasedAtLeastOne = false;
        int stride = 0;
        while (true) {
            final int groupIndex = p >> 3;
            final int shift = (p & 7) << 3;
            final long g = (control[groupIndex] >>> shift)
                    | (control[groupIndex + 1] << (64 - shift) & (-(long) shift >> 63));
            final long bits = (h2 * 0x0101010101010101L) ^ g;
            long m = ~bits & (bits - 0x0101010101010101L) & 0x8080808080808080L;
            int index;
            for(index = -1; m != 0L; m &= m - 1L) {
                final int i = p + (Long.numberOfTrailingZeros(m) >> 3) & mask;
                if( slots[i] == key ) {
                    index = i;
                    break;
                }
            }

            if (index < 0) {
                long x = (g & ~g << 6 & -9187201950435737472L);
                // With no match and no empty byte the element may be further along, so probing
                // continues.
                if (x == 0L) {
                    stride += 8;
                    p = p + stride & mask;
                    continue;
                }
            }

            if (index >= 0)
                erasedAtLeastOne = true;

            if (erasedAtLeastOne) {
                this.eraseSlot(index);
            }
            return erasedAtLeastOne;
        }
    }

    /**
     * Marks the slot deleted instead of empty so probes for other elements keep going past it;
     * growthLeft is not restored and slots keeps the value.
     */
    public final void eraseSlot(final int index)
    {

        size --;
        final long[] c = control;
        final int m = mask;
        final int groupIndex = index >> 3;
        final int shift = (index & 7) << 3;
        // mark the slot deleted, also in the word holding its cloned copy
        c[(((index - 7) & m) + (m & 7)) >> 3] = c[groupIndex] =
                (c[groupIndex] & ~(0xFFL << shift)) | (0xFEL << shift);
    }

    @Override
    public final int hashCode()
    {
        // Integer.hashCode returns the value, so the result is the sum of all elements, wrapping
        // on overflow; addition ignores slot order, so equal sets hash alike.
        int h = 0;
        final int[] k = slots;
        final long[] c = control;
        final int last = (c.length - 2);
        for( int i = 0 ; i <= last; i++) {
            long g = c[i];
            long unk = (~g << 7) & g & 0x8080808080808080L;
            if( unk != 0x8080808080808080L ) {
                final int end = 8 - (~(i - last) >>> 31);
                for( int c_shift = 0; c_shift < end; c_shift++ ) {
                    final int control = (int)(g & 0xFF);
                    if( control < 0x80 )
                        h += Integer.hashCode(k[(i << 3) + c_shift]);
                    g >>= Byte.SIZE;
                }
                if( end != 8 )
                    break;
            }
        }

        return h;
    }

    @Override
    public final String toString() {

        // Elements appear in slot order, not insertion order, e.g. "[5, 1]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int i_elem = 0;

        final int[] k = slots;
        final long[] c = control;
        final int last = (c.length - 2);
        for( int i = 0 ; i <= last; i++) {
            long g = c[i];
            long unk = (~g << 7) & g & 0x8080808080808080L;
            if( unk != 0x8080808080808080L ) {
                final int end = 8 - (~(i - last) >>> 31);
                for( int c_shift = 0; c_shift < end; c_shift++ ) {
                    final int control = (int)(g & 0xFF);
                    if( control < 0x80 ) {
                        final int element = k[(i << 3) + c_shift];
                        if( i_elem == -1 ) {
                            sb.append("...");
                            return sb.toString();
                        }
                        if( i_elem != 0 )
                            sb.append(", ");
                        sb.append(element);
                        ++i_elem;
                    }
                    g >>= Byte.SIZE;
                }
                if( end != 8 )
                    break;
            }
        }
        sb.append("]");
        return sb.toString();
    }


    /**
     * Rehashes in place: clears all deleted markers and moves every element back onto its probe
     * sequence without a new array.
     */
    private void convertFullDeletedToWithoutEmo()
    {
        final long[] c = control;
        final int cap = mask;
        final int[] k = slots;
        final int groupCount = cap + 7 >> 3;

        // full slots become deleted, deleted slots become empty
        for( int i = 0; i < groupCount; i++ ) {
            final long full = c[i] & 0x8080808080808080L;
            // Per byte: a full byte gives ~0x00 + 0 = 0xFF, masked to 0xFE; any byte with the high
            // bit set gives 0x7F + 1 = 0x80; no carry crosses bytes. The sentinel also becomes
            // empty here.
            c[i] = 0xFEFEFEFEFEFEFEFEL & (~full + (full >>> 7));
        }

        final int lastIndex = SetFactory.lastIndex(c);
        // Puts 0xFF in the top byte of the word before lastIndex and copies word 0 over the word
        // at lastIndex.
        c[lastIndex - 1] = (c[lastIndex - 1] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
        c[lastIndex] = c[0];

        int index = 0;
        while (index != cap) {
            final int groupIndex = index >> 3;
            final long word = c[groupIndex];
            final int shift = (index & 7) << 3;
            final long controlValue = (word >> shift) & 0xFFL;
            // Only bytes at 0xFE, the elements that were full before this pass, still need
            // placing.
            if (controlValue == 0x80 || controlValue != 0xFE) {
                index++;
                continue;
            }

            final int hash = Integer.hashCode(k[index]) * 0xcc9e2d51;
            final int hashed = hash ^ (hash << 16);
            final int hashVal = hashed >>> 7;
            final int target = findEmptySlot(hashVal);
            final int probeStart = hashVal & cap;
            // Example: mask 15, start 13, index 14, target 1: (1 - 13) & 15 = 4 and (14 - 13) & 15
            // = 1, both in probe group 0, so the element stays.
            if ((((target - probeStart) & cap) / 8) == (((index - probeStart) & cap) / 8)) {
                // already in the right probe group: mark it full again
                c[groupIndex] = ((long) (hashed & 0x7F) << shift) | (~(0xFFL << shift) & c[groupIndex]);
                c[c.length - 1] = (c[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                index++;
                continue;
            }

            final int targetGroup = target >> 3;
            final long targetWord = c[targetGroup];
            final int targetShift = (target & 7) << 3;
            // An empty target takes the element and the old slot becomes empty.
            if (((targetWord >> targetShift) & 0xFFL) == 0x80) {
                c[targetGroup] = (~(0xFFL << targetShift) & targetWord) | ((long) (hashed & 0x7F) << targetShift);
                c[groupIndex] = (c[groupIndex] & ~(0xFFL << shift)) | (0x80L << shift);
                k[target] = k[index];
                k[index] = 0;
            } else {
                // target holds another displaced element: swap and revisit this slot
                c[targetGroup] = ((long) (hashed & 0x7F) << targetShift) | (~(0xFFL << targetShift) & targetWord);
                final int swapped = k[target];
                k[target] = k[index];
                k[index] = swapped;
                // The target held a not-yet-placed element; swapping brings it here, and index--
                // with the index++ below revisits this slot for it.
                index--;
            }
            // Refreshes the last word from word 0's first seven bytes with its top byte set to
            // empty.
            c[c.length - 1] = (c[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
            index++;
        }
    }
}
