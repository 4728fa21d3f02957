// scatterLoop of TapSelectionJob.kt, the collection library's scatter set iteration, kept out of the
// build with the library copy it reads (ScatterSetWrapper): no job calls it.

package unnamed

// Walks the linked entries from the head and yields each element
public suspend fun SequenceScope<Any?>.scatterLoop(scatterSetWrapper: ScatterSetWrapper, iterator: PageLoader) {
    val set: u90 = scatterSetWrapper.parent
    val arr = set.c
    var index = set.e
    while (index != Integer.MAX_VALUE) {
        // Bits 31–61 of the link word hold the next index, and Integer.MAX_VALUE ends the chain.
        val i3 = (arr[index] shr 31 and 0x7fffffffL).toInt()

        // current is set before each yield, so while the sequence waits at an element, that
        // element's index can be read from iterator.
        iterator.current = index
        yield(scatterSetWrapper.parent.b[index])

        // For a word holding 7 shl 31, i3 is 7, and the next pass yields element 7.
        index = i3
    }
}
