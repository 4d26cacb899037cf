package app.ui.callbacks

/**
 * Callback that reports a new Long value together with its text.
 */
interface ValueListener {

    fun onValueChanged(text: String, value: Long)
}
