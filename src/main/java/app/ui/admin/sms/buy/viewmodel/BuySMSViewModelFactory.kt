/*
 * Builds a BuySMSViewModel for the held activity and casts it, unchecked, to the requested type T.
 */
package app.ui.admin.sms.buy.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.admin.sms.buy.BuySMSActivity

class BuySMSViewModelFactory(var activity: BuySMSActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T = BuySMSViewModel(activity) as T
}
