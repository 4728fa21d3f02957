package unnamed

/** kotlin.ranges.IntProgression from first to last by step, under another name. */
class IntegerRange(first: Int, last: Int, step: Int) : Iterable<Int> by IntProgression.fromClosedRange(first, last, step)
