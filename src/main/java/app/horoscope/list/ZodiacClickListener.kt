/*
 * Turns the position that ZodiacAdapter stored in the row's tag back into an Int and sends it to
 * the adapter's IndexCallback.
 */
package app.horoscope.list

import android.view.View
import app.ui.holder.ItemViewHolder

class ZodiacClickListener(private val adapter: ZodiacAdapter, private val holder: ItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClickListener.onIndex(holder.itemView.tag.toString().toInt())
    }
}
