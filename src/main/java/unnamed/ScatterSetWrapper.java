/*
 * Presents a ScatterSetImpl as a mutable java.util.Set, delegating most calls to it and reading
 * size straight from its field. addAll and removeAll work on the table's arrays directly: addAll
 * appends each newly inserted slot to a doubly linked insertion-order chain kept in links, and
 * removeAll probes the metadata bytes eight slots at a time before removing each element found.
 * Both report whether the size changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterSetWrapper implements SetReadable, Set, MarkerInterface {
   /**
    * Both fields hold the same backing object; reads go through set and writes through table.
    */
   public final ScatterSetImpl set;
   public final ScatterSetImpl table;

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   public ScatterSetWrapper(ScatterSetImpl backing) {
      backing.getClass();
      this.set = backing;
      this.table = backing;
   }

   @Override
   public final boolean add(Object element) {
      return this.table.add(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      elements.getClass();
      Iterable iterable = (Iterable)elements;
      ScatterSetImpl table = this.table;
      table.getClass();
      int oldSize = table.size;
      Iterator iterator = iterable.iterator();

      // each new element is stored and linked in after the current tail
      while(iterator.hasNext()) {
         Object element = iterator.next();
         int sizeBefore = table.size;
         // findInsertIndex returns the element's slot, new or existing, and raises size only for a
         // new element.
         int index = table.findInsertIndex(element);
         table.elements[index] = element;
         // An element already in the set keeps its place in the insertion-order list.
         if (table.size == sizeBefore) {
            continue;
         }
         long[] links = table.links;
         int tail = table.tail;
         // Each links entry packs the previous slot in bits 0 to 30 and the next slot in bits 31
         // to 61, with 0x7fffffff meaning none; the new node points back to the old tail and
         // forward to none.
         links[index] = 0x3fffffff80000000L | (long)tail & 0x7fffffffL;
         if (tail != Integer.MAX_VALUE) {
            // The old tail keeps its previous field and top two bits and gets the new slot as its
            // next; on an empty chain tail is none, so this is skipped and head is set below.
            links[tail] = links[tail] & 0xc00000007fffffffL | ((long)index & 0x7fffffffL) << 31;
         }

         table.tail = index;
         if (table.head == Integer.MAX_VALUE) {
            table.head = index;
         }
      }

      if (oldSize != table.size) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void clear() {
      this.table.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.set.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      elements.getClass();
      Collection collection = elements;
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         if (!this.set.contains(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class type = ScatterSetWrapper.class;
         if (other != null && type == other.getClass()) {
            ScatterSetWrapper wrapper = (ScatterSetWrapper)other;
            // Only another ScatterSetWrapper with an equal backing set compares equal; any other
            // Set, even with the same elements, does not.
            return Intrinsics.areEqual(this.set, wrapper.set);
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.set.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.set.size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return new HashSetIterator(this);
   }

   @Override
   public final boolean remove(Object element) {
      return this.table.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      Iterable iterable = (Iterable)elements;
      ScatterSetImpl table = this.table;
      table.getClass();
      int oldSize = table.size;
      Iterator iterator = iterable.iterator();

      // looks each element up group by group in the metadata and removes it when found
      outer:
      while(true) {
         boolean hasNext = iterator.hasNext();
         int probeOffset = 0;
         if (!hasNext) {
            break;
         }

         Object element = iterator.next();
         // The hash is scrambled by a multiply and a shift-xor; its low 7 bits are the tag
         // compared with metadata bytes, and the rest, ANDed with capacity, picks the first slot
         // to probe.
         int hash = (element != null ? element.hashCode() : 0) * -862048943;
         int spread = hash ^ hash << 16;
         int lowBits = spread & 0x7f;
         int mask = table.capacity;
         int probeIndex = spread >>> 7 & mask;

         while(true) {
            long[] metadata = table.metadata;
            int slot = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = metadata[slot] >>> shift;
            // Reads the 8 metadata bytes starting at probeIndex, which may span two longs; when
            // shift is 0 the sign mask zeroes the second word, because a Java shift by 64 would
            // leave it unchanged.
            long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
            long matches = lowBits * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

            while(true) {
               int index;
               if (candidates != 0L) {
                  index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & mask;
                  if (!Intrinsics.areEqual(table.elements[index], element)) {
                     candidates &= candidates - 1L;
                     continue;
                  }
               } else {
                  // With no candidate left, any byte with bit 7 set and bit 1 clear ends the
                  // search with no removal; otherwise the probe moves on by a step that grows by 8
                  // each time.
                  if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                     probeOffset += 8;
                     probeIndex = probeIndex + probeOffset & mask;
                     break;
                  }

                  index = -1;
               }

               if (index >= 0) {
                  table.removeElementAt(index);
               }

               continue outer;
            }
         }
      }

      if (oldSize != table.size) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      return this.table.retainAll((Collection)elements);
   }

   @Override
   public final int size() {
      return this.set.size;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      array.getClass();
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.set);
      return builder.toString();
   }
}
