package app.model2

/**
 * A new instance shows "Nothing to show" with both loading and failed set to false.
 */
class EmptyState {
    var message: String = "Nothing to show"
    var loading: Boolean = false
    var failed: Boolean = false
}
