/*
 * Finds the earliest delimiter at or after a start index and returns its index and length, or null
 * when none occurs.
 */
package app.text

class AnyDelimiterFinder(
    private val delimiters: List<String>,
    private val ignoreCase: Boolean
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // A single case-sensitive delimiter takes the plain indexOf path. Otherwise each position
        // is tried with the delimiters in list order, so for ["a","ab"] on "xab" the result is (1,
        // 1).
        if (!ignoreCase && delimiters.size == 1) {
            val delimiter = delimiters.single()
            val index = text.indexOf(delimiter, startIndex)
            if (index < 0) return null
            return Pair(index, delimiter.length)
        }

        // A negative start is clamped to 0. The scan runs through text.length, so an empty
        // delimiter can match at the end.
        val startIdx = if ( startIndex < 0 ) 0 else startIndex
        (startIdx..text.length).forEach { index ->
            delimiters.forEach { delimiter: String ->
                if (text.regionMatches(index, delimiter, 0, delimiter.length, ignoreCase))
                    return Pair(index, delimiter.length)
            }
        }
        return null
    }
}
