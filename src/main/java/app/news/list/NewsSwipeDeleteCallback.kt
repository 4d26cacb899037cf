package app.news.list

import android.content.Context
import app.news.swipe.SwipeBackgroundCallback

/**
 * Keeps the view model; left swipe and the delete background come from SwipeBackgroundCallback.
 */
class NewsSwipeDeleteCallback(
    val viewModel: NewsListViewModel,
    context: Context
) : SwipeBackgroundCallback(context) {

}
