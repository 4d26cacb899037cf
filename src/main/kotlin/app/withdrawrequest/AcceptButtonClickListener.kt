/*
 * Passes a clicked view's tag, parsed as a row position, to the adapter's accept callback.
 */
package app.withdrawrequest

import android.view.View

class AcceptButtonClickListener(private val withdrawRequestAdapter : WithdrawRequestAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        withdrawRequestAdapter.onAcceptButtonClickListener.onIndex(view.tag.toString().toInt())
    }
}
