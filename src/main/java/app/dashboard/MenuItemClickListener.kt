/*
 * Parses the row position from the tapped view's tag and hands it to the adapter's index callback.
 */
package app.dashboard

import android.view.View

class MenuItemClickListener(private val adapter: MenuAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = v.tag.toString()
        adapter.onItemClickListener.onIndex(position.toInt())
    }
}
