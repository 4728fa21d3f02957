package unnamed

/** kotlin.text.Regex under another name. */
class PatternHolder(pattern: String) {
    val regex = Regex(pattern)
}
