/*
 * Builds a WithdrawRequestViewModel from the stored activity for any requested class, with an
 * unchecked cast to that type.
 */
package app.withdrawrequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.withdraw_request.WithdrawRequestListActivity

class WithdrawRequestViewModelFactory(var activity : WithdrawRequestListActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return WithdrawRequestViewModel(activity) as T
    }
}
