/*
 * Builds a VerifyAccountPresenter from the stored activity for any requested class, with an
 * unchecked cast to that type.
 */
package verify.account.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.verify.VerifyAccountActivity

class VerifyAccountViewModelFactory(var activity: VerifyAccountActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return VerifyAccountPresenter(activity) as T
    }
}
