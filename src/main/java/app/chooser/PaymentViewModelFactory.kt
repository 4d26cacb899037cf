/*
 * Lets ViewModelProvider build a PaymentViewModel bound to the given PaymentActivity, whatever
 * modelClass it asks for, through an unchecked cast.
 */
package app.chooser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.payment.PaymentActivity

class PaymentViewModelFactory(private val activity: PaymentActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PaymentViewModel(activity) as T
    }
}
