/*
 * Ignores modelClass and always returns a new SignUpPresenter for the stored SignUpActivity, cast
 * unchecked to the requested type.
 */
package app.login.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.login.sign_up.SignUpActivity

class SignUpViewModelFactory(private val activity: SignUpActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (SignUpPresenter(activity) as T)
    }
}
