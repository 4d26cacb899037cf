package app.joke.quote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class JokeQuoteViewModelFactory(private val activity: FullJokeActivity) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return JokeViewModel(activity) as T
  }
}
