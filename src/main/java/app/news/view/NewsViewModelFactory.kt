/*
 * Builds a NewsViewModel for the given activity, whatever model class is requested.
 */
package app.news.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.news.view_news.NewsViewActivity

class NewsViewModelFactory(private val activity: NewsViewActivity): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return NewsViewModel(activity) as T
    }
}
