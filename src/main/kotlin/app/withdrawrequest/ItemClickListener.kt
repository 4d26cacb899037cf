/*
 * Passes a clicked row's tag, parsed as its position, to the adapter's item callback.
 */
package app.withdrawrequest

import android.view.View

class ItemClickListener(private val withdrawRequestAdapter : WithdrawRequestAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        withdrawRequestAdapter.onItemClickListener.onIndex(view.tag.toString().toInt())
    }
}
