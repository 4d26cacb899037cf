/*
 * Sends a click on a menu row to the adapter's IndexCallback, using the position that
 * onBindViewHolder stored in the row's tag.
 */
package app.account.menu

import android.view.View
import app.ui.holder.ItemViewHolder

class MenuClickListener(
    private val quoteListAdapter: AccountMenuAdapter,
    private val holder: ItemViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        quoteListAdapter.onItemClickListener.onIndex(holder.itemView.tag.toString().toInt())
    }

}
