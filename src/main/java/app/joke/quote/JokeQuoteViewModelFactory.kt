/*
 * Supplies a JokeViewModel built from the full-joke activity, cast unchecked to whatever class the
 * provider requests.
 */
package app.joke.quote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.joke.joke_quote.FullJokeActivity

@Suppress("UNCHECKED_CAST")
class JokeQuoteViewModelFactory(private val activity: FullJokeActivity) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return JokeViewModel(activity) as T
  }
}
