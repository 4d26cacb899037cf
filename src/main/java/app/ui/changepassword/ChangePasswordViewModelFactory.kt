/*
 * Ignores the requested class and always builds a ChangePasswordViewModel for the given activity;
 * the unchecked cast assumes the caller asked for that type.
 */
package app.ui.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.change_password.ChangePasswordActivity

class ChangePasswordViewModelFactory(private val activity: ChangePasswordActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChangePasswordViewModel(activity) as T
    }
}
