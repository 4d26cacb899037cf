/*
 * Gives ViewModelProvider a TransactionViewModel bound to the given activity, whatever model class
 * is requested.
 */
package app.transaction.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.transaction.TransactionPaymentActivity

class TransactionViewModelFactory(val activity: TransactionPaymentActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TransactionViewModel(activity) as T
    }
}
