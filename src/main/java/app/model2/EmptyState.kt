/*
 * UI state holder with no JSON keys: a message plus independent loading and failed flags.
 */
package app.model2

class EmptyState {
    @JvmField
    var message: String = "Nothing to show"
    @JvmField
    var loading: Boolean = false
    @JvmField
    var failed: Boolean = false
}
