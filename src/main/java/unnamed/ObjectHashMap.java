/*
 * Maps Object keys to Object values with open addressing and keeps one control byte per slot,
 * packed eight to a long in metadata. The low 7 bits of a mixed hash become the byte stored for a
 * full slot, and the upper 25 bits pick where probing starts. Probing scans eight bytes at a time
 * and steps by 8, then 16, then 24 and so on. findSlot both looks keys up and claims slots,
 * growing or rehashing in place when growthLeft runs out; put fills the claimed slot, and find
 * removes entries through removeAt.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectHashMap extends HashMapBase {

    /**
     * Counts the empty slots that can still be claimed before findSlot must rehash or grow. It
     * drops only when an empty slot is filled, never when a removed slot is reused, and removeAt
     * leaves it unchanged.
     */
    public int growthLeft;

    public ObjectHashMap() {
        this(6);
    }

    public ObjectHashMap(int i) {
        this.metadata = CapacityMath.emptyMetadata;
        Object[] empty = BackHandlerWrapper.emptyArray;
        this.values = empty;
        this.keys = empty;
        if ((i >= 0) == false) {
            Logger.fail("Capacity must be a positive value.");
            throw null;
        }
        initStorage(CapacityMath.capacityForSize(i));
    }

    /**
     * The shared empty metadata array is never written. Otherwise every byte gets the fill value
     * that initStorage uses, the byte at index capacity is set back to 255, and growthLeft returns
     * to maxLoad(capacity) because size is now 0.
     */
    public final void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        if (metadata != CapacityMath.emptyMetadata) {
            SetFactory.fill(metadata, -9187201950435737472L);
            long[] current = this.metadata;
            int capacity = this.capacity;
            int word = capacity >> 3;
            long value = current[word];
            long mask = 255L << ((capacity & 7) << 3);
            current[word] = (value & (~mask)) | mask;
        }
        SetFactory.clearRange(this.keys, 0, this.capacity);
        SetFactory.clearRange(this.values, 0, this.capacity);
        this.growthLeft = CapacityMath.maxLoad(this.capacity) - this.size;
    }

    /**
     * Returns the first slot along the probe sequence whose byte has its top bit set and its
     * lowest bit clear. That test accepts 128 (empty) and 254 (removed) but not the 255 end
     * marker, and the loop has no other exit.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.capacity;
        int index = hash & mask;
        int probe = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            // Reads the eight control bytes starting at index.
            long low = metadata[word] >>> shift;
            // Bits from the next word fill the top of group. The mask is zero when shift is 0,
            // because Java treats a shift by 64 as no shift at all and would otherwise OR in the
            // whole next word.
            long group = (metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63) | low;
            long empties = group & (~group << 7) & 0x8080808080808080L;
            if (empties != 0L) {
                // Each byte is 8 bits wide, so trailing zeros divided by 8 give the offset inside
                // the group, and the mask wraps past the end: index 13, offset 4 and capacity 15
                // give slot 1.
                return index + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
            }
            probe += 8;
            // The step grows by 8 each round, so the offsets from the start are 8, 24, 48 and so
            // on.
            index = index + probe & mask;
        }
    }

    public final int findSlot(Object key) {
        // Null keys hash as 0. A full slot's byte is the 7-bit tag, so it is always below 128.
        int hashed = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hashed ^ hashed << 16;
        int probeStart = hash >>> 7;
        int tag = hash & 0x7f;
        int mask = this.capacity;
        int index = probeStart & mask;
        int probe = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = (metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63) | low;
            long tagBits = tag;
            long matches = group ^ tagBits * 72340172838076673L;
            // Candidate slots appear as set top bits in bits, and each candidate is confirmed with
            // areEqual, so a tag match with a different key is skipped.
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (Intrinsics.areEqual(this.keys[slot], key)) {
                    return slot;
                }
            }
            // An empty slot in the group means the key is absent, so a slot is claimed for it.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The new key goes into the first empty or removed slot from its own start, which
                // can lie before the group where its absence was found.
                int slot = findEmptySlot(probeStart);
                // Reusing a removed slot (254) costs nothing, so growth is needed only when
                // growthLeft is 0 and the chosen slot is not such a slot.
                if (this.growthLeft == 0 && (this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.capacity;
                    // Rehashing in place is chosen when capacity is above 8 and size is at most
                    // 25/32 of capacity. With capacity 31, sizes up to 24 rehash in place, and 25
                    // or more grow.
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                        // Rehash in place to reclaim deleted slots.
                        long[] meta = this.metadata;
                        int cap = this.capacity;
                        Object[] keys = this.keys;
                        Object[] values = this.values;
                        int groups = cap + 7 >> 3;
                        // Turns every full byte into 254 and every other byte into 128, so 254 now
                        // marks entries still to be placed and removed slots become empty.
                        for (int groupIndex = 0; groupIndex < groups; groupIndex++) {
                            long high = meta[groupIndex] & 0x8080808080808080L;
                            meta[groupIndex] = 0xfefefefefefefefeL & ~high + (high >>> 7);
                        }
                        // The pass also rewrote the top byte of the next-to-last word and the last
                        // word, so that byte is set back to 255 and the last word is copied from
                        // word 0 again.
                        int last = SetFactory.lastIndex(meta);
                        int beforeLast = last - 1;
                        meta[beforeLast] = meta[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        meta[last] = meta[0];
                        int current = 0;
                        while (current != cap) {
                            int currentWord = current >> 3;
                            long currentValue = meta[currentWord];
                            int currentShift = (current & 7) << 3;
                            long control = currentValue >> currentShift & 0xffL;
                            if (control == 128L || control != 254L) {
                                current++;
                                continue;
                            }
                            Object movedKey = keys[current];
                            int movedHashed = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                            int movedHash = movedHashed ^ movedHashed << 16;
                            int movedStart = movedHash >>> 7;
                            int target = findEmptySlot(movedStart);
                            int home = movedStart & cap;
                            // If the target lies in the same probe group as the current slot,
                            // counted from the entry's home position, the entry stays where it is
                            // and gets its real tag back.
                            if ((target - home & cap) / 8 == (current - home & cap) / 8) {
                                meta[currentWord] = (long) (movedHash & 0x7f) << currentShift | meta[currentWord] & ~(255L << currentShift);
                                meta[meta.length - 1] = meta[0];
                                current++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetValue = meta[targetWord];
                            int targetShift = (target & 7) << 3;
                            // An empty target takes the entry and frees the current slot. A target
                            // still marked 254 holds another unplaced entry, so the two swap, and
                            // current is decremented so that the arriving entry is handled next.
                            if ((targetValue >> targetShift & 0xffL) == 128L) {
                                meta[targetWord] = ~(255L << targetShift) & targetValue | (long) (movedHash & 0x7f) << targetShift;
                                meta[currentWord] = meta[currentWord] & ~(255L << currentShift) | 128L << currentShift;
                                keys[target] = keys[current];
                                keys[current] = null;
                                values[target] = values[current];
                                values[current] = null;
                            } else {
                                meta[targetWord] = (long) (movedHash & 0x7f) << targetShift | ~(255L << targetShift) & targetValue;
                                Object swappedKey = keys[target];
                                keys[target] = keys[current];
                                keys[current] = swappedKey;
                                Object swappedValue = values[target];
                                values[target] = values[current];
                                values[current] = swappedValue;
                                current--;
                            }
                            // Every change to word 0 must be copied into the last word, because
                            // group reads near the end take their wrapped bytes from it.
                            meta[meta.length - 1] = meta[0];
                            current++;
                        }
                        // Removed slots are now empty, so growthLeft goes back up to maxLoad minus
                        // size.
                        this.growthLeft = CapacityMath.maxLoad(this.capacity) - this.size;
                    } else {
                        // Replaces storage with a larger table and reinserts every full byte
                        // (below 128) from the old arrays. findEmptySlot now reads the new
                        // metadata, and initStorage has already set growthLeft from the unchanged
                        // size.
                        int newCapacity = CapacityMath.nextCapacity(this.capacity);
                        long[] oldMetadata = this.metadata;
                        Object[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        initStorage(newCapacity);
                        long[] newMetadata = this.metadata;
                        Object[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacity;
                        for (int j = 0; j < oldCapacity; j++) {
                            if ((oldMetadata[j >> 3] >> ((j & 7) << 3) & 0xffL) < 128L) {
                                Object movedKey = oldKeys[j];
                                int movedHashed = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                                int movedHash = movedHashed ^ movedHashed << 16;
                                int target = findEmptySlot(movedHash >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                        | (long) (movedHash & 0x7f) << targetShift;
                                newKeys[target] = movedKey;
                                newValues[target] = oldValues[j];
                            }
                        }
                    }
                    slot = findEmptySlot(probeStart);
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] meta = this.metadata;
                int slotWord = slot >> 3;
                long slotValue = meta[slotWord];
                int slotShift = (slot & 7) << 3;
                // growthLeft falls only when an empty (128) slot is taken.
                this.growthLeft = growthLeft - ((slotValue >> slotShift & 0xffL) == 128L ? 1 : 0);
                int capacity = this.capacity;
                // (slot - 7 & capacity) + (capacity & 7) >> 3 is the slot's own word for slots 7
                // and above, but for slots 0 to 6 it is the trailing mirror word: capacity 15 and
                // slot 3 give (12 + 7) >> 3 = 2.
                meta[(slot - 7 & capacity) + (capacity & 7) >> 3] = meta[slotWord] = slotValue & ~(255L << slotShift) | tagBits << slotShift;
                // A negative result tells put that the slot is new: slot 5 returns -6, and put
                // flips it back to 5.
                return ~slot;
            }
            probe += 8;
            index = index + probe & mask;
        }
    }

    /**
     * Any positive request becomes at least 7 slots, and a zero capacity shares the empty arrays.
     * Metadata gets (capacity + 15 & ~7) >> 3 words, for example 2 words for capacity 7: one byte
     * per slot, the 255 marker at index capacity, and a mirror of word 0.
     */
    public final void initStorage(int i) {
        Object[] empty = BackHandlerWrapper.emptyArray;
        this.capacity = i > 0 ? Math.max(7, CapacityMath.normalizeCapacity(i)) : 0;
        int capacity = this.capacity;
        long[] metadata;
        if (capacity == 0) {
            metadata = CapacityMath.emptyMetadata;
        } else {
            int length = (capacity + 15 & ~7) >> 3;
            metadata = new long[length];
            Arrays.fill(metadata, 0, length, -9187201950435737472L);
            int word = capacity >> 3;
            long value = metadata[word];
            long mask = 255L << ((capacity & 7) << 3);
            metadata[word] = value & ~mask | mask;
        }
        this.metadata = metadata;
        this.growthLeft = CapacityMath.maxLoad(this.capacity) - this.size;
        this.keys = capacity == 0 ? empty : new Object[capacity];
        this.values = capacity != 0 ? new Object[capacity] : empty;
    }

    // Removes the entry for the key and returns its value, or null if the key is absent.
    public final Object find(Object key) {
        int probe = 0;
        int hashed = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hashed ^ hashed << 16;
        int tag = hash & 0x7f;
        int mask = this.capacity;
        int next = hash >>> 7;
        while (true) {
            int index = next & mask;
            long[] metadata = this.metadata;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = (metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63) | low;
            long matches = tag * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                if (bits != 0L) {
                    int slot = (Long.numberOfTrailingZeros(bits) >> 3) + index & mask;
                    if (Intrinsics.areEqual(this.keys[slot], key)) {
                        if (slot >= 0) {
                            // Only the removed entry's value is returned, so a stored null value
                            // looks the same as an absent key.
                            return removeAt(slot);
                        }
                        return null;
                    }
                    bits &= bits - 1L;
                } else {
                    // Only an empty byte (128) ends the search. Removed slots keep the chain
                    // going, which is why removeAt marks them 254 rather than emptying them.
                    if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                        return null;
                    }
                    probe += 8;
                    next = index + probe;
                    break;
                }
            }
        }
    }

    /**
     * Precondition: slot i holds an entry, since size drops without a check. The byte becomes 254
     * and is mirrored as in findSlot, and the key and value references are cleared.
     */
    public final Object removeAt(int i) {
        this.size--;
        long[] metadata = this.metadata;
        int capacity = this.capacity;
        int word = i >> 3;
        int shift = (i & 7) << 3;
        metadata[(i - 7 & capacity) + (capacity & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
        this.keys[i] = null;
        Object[] values = this.values;
        Object value = values[i];
        values[i] = null;
        return value;
    }

    /**
     * An existing key keeps its slot and only its value changes. For a new key, findSlot has
     * already counted and tagged the slot, so only the pair is stored here.
     */
    public final void put(Object key, Object value) {
        int findSlot = findSlot(key);
        if (findSlot < 0) {
            findSlot ^= -1;
        }
        this.keys[findSlot] = key;
        this.values[findSlot] = value;
    }
}
