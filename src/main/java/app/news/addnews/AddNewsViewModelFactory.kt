/*
 * Ignores modelClass and always returns a new AddNewsViewModel built from the stored
 * AddNewsActivity, cast unchecked to the requested type.
 */
package app.news.addnews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.news.add_news.AddNewsActivity

@Suppress("UNCHECKED_CAST")
class AddNewsViewModelFactory(private val activity: AddNewsActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (AddNewsViewModel(activity) as T)
    }
}
