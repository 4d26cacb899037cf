/*
 * Triggers loadMore from RecyclerView scroll events when the list's end is in view, while
 * subclasses track paging state through isLastPage and isLoading.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(var layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        // This is -1 when no item is laid out, which the check below excludes.
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Asks for more items once the end of a list of at least 20 items is reached.
        if (!isLastPage() && !isLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 20) {
            // With 5 visible items from position 15 of 20, 5 + 15 >= 20 triggers this. It repeats
            // on every scroll event until isLoading returns true.
            loadMore()
        }
    }

    abstract fun loadMore()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
