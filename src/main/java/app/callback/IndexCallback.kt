/*
 * Declares a callback that receives one integer position through onIndex.
 */
package app.callback

interface IndexCallback {
    fun onIndex(index: Int)
}
