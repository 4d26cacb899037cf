/*
 * Supplies a FullQuoteViewModel bound to the given FullQuoteActivity for whatever modelClass is
 * requested, using an unchecked cast.
 */
package app.quote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.quote.full_quote.FullQuoteActivity

class QuoteViewModelFactory(private var activity: FullQuoteActivity) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FullQuoteViewModel(activity) as T
    }
}
