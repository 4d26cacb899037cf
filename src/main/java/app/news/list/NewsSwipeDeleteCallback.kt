/*
 * Swipe handler for the news list. Dragging to reorder is always refused, and a finished swipe
 * passes the article at the swiped adapter position to the adapter's swipeDeleteListener.
 */
package app.news.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.news.swipe.SwipeBackgroundCallback

class NewsSwipeDeleteCallback(
    val viewModel: NewsListViewModel,
    context: Context
) : SwipeBackgroundCallback(context) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = viewModel.adapter
        adapter.swipeDeleteListener.onUpdate(adapter.newsList[viewHolder.adapterPosition])
    }
}
