/*
 * Maps an inclusive index range to the matching substring of the wrapped text.
 */
package app.text

class RangeSubstringMapper(private val text: CharSequence) : Function1<IntRange, String> {
    override fun invoke(range: IntRange): String = text.substring(range)
}
