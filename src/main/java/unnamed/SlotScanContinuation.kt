package unnamed

// Walks the occupied slots of the backing set. Each metadata word packs eight slot bytes,
// and a byte below 0x80 marks a full slot. The slot index is stored in the loader before
// the slot's element is yielded, and the scan then resumes with the next slot.
class SlotScanContinuation(
    val source: ObjectSetAdapter,
    val pageLoader: PageLoader,
) {
    suspend fun ElementScope.scan() {
        val words = source.backingSet.words
        // Fewer than two words means nothing to scan; the final word is never read.
        val lastWordIndex = words.size - 2
        if (lastWordIndex < 0) return
        var wordIndex = 0
        while (true) {
            val packedBits = words[wordIndex]
            // Equals 0x8080808080808080 only when every byte has its top bit set and lowest bit
            // clear, so a word with no full slot is skipped.
            if ((packedBits.inv() shl 7 and packedBits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                var byteIndex = 0
                // Eight bytes, except seven on the last word: wordIndex 4 with lastWordIndex 4
                // gives inv(0) ushr 31 = 1.
                val bytesInWord = 8 - ((wordIndex - lastWordIndex).inv() ushr 31)
                var bits = packedBits
                while (byteIndex < bytesInWord) {
                    if ((0xffL and bits) < 128L) {
                        // Word 3, byte 5 is slot 29.
                        val slot = (wordIndex shl 3) + byteIndex
                        pageLoader.currentSlot = slot
                        val page = source.backingSet.values[slot]
                        yieldElement(page)
                    }
                    bits = bits shr 8
                    byteIndex++
                }
                if (bytesInWord != 8) return
            }
            if (wordIndex == lastWordIndex) return
            wordIndex++
        }
    }
}
