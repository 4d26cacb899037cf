package app.ui.callbacks

/**
 * Callback that reports a new Long value together with its string key.
 */
interface ValueListener {

    fun onValueChanged(key: String, value: Long)
}
