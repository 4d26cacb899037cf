/*
 * Ignores modelClass and always builds a fresh NewsListViewModel from the stored NewsListActivity,
 * cast unchecked to the requested type.
 */
package app.news.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.news.NewsListActivity

@Suppress("UNCHECKED_CAST")
class NewsListViewModelFactory(private val activity: NewsListActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (NewsListViewModel(activity) as T)
    }
}
