/*
 * Passes the status button's tag, parsed as a row position, to the adapter's reject callback.
 */
package app.withdrawrequest

import android.view.View

class RejectButtonClickListener(private val withdrawRequestAdapter : WithdrawRequestAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        withdrawRequestAdapter.onRejectButtonClickListener.onIndex(view.tag.toString().toInt())
    }
}
