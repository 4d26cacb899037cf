/*
 * Builds the forgotten-password view model from the held activity and returns it, through an
 * unchecked cast, for any requested model class.
 */
package app.forgetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.login.forget_password.ForgetPasswordActivity

@Suppress("UNCHECKED_CAST")
class ForgetPasswordViewModelFactory(private val activity: ForgetPasswordActivity) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return ForgetPasswordViewModel(activity) as T
  }
}
