/*
 * Builds the login view model from the held activity and returns it for any requested class
 * through an unchecked cast.
 */
package app.login.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.login.login.LoginActivity

@Suppress("UNCHECKED_CAST")
class LogInViewModelFactory(private val activity: LoginActivity) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return LogInViewModel(activity) as T
  }
}
