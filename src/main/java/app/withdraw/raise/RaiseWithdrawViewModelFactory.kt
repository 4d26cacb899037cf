/*
 * Lets the lifecycle library build a WithdrawViewModel holding the given activity, cast to
 * whatever model class was requested.
 */
package app.withdraw.raise

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.withdraw_request.raise.RaiseWithdrawActivity

class RaiseWithdrawViewModelFactory(val activity: RaiseWithdrawActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WithdrawViewModel(activity) as T
    }

}
