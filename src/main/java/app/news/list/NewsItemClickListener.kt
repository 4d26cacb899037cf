/*
 * Turns a tap into itemClickListener.onIndex, using the position that NewsAdapter stored in the
 * view's tag.
 */
package app.news.list

import android.view.View

class NewsItemClickListener(private val adapter: NewsAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = view.tag.toString().toInt()
        adapter.itemClickListener.onIndex(index)
    }
}
