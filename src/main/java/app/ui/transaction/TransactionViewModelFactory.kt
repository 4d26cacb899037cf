/*
 * Ignores modelClass and always builds a TransactionViewModel for the held activity, cast
 * unchecked to the requested type.
 */
package app.ui.transaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.admin.transaction.TransactionActivity

class TransactionViewModelFactory(private val activity: TransactionActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return TransactionViewModel(activity) as T
    }
}
