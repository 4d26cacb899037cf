/*
 * Returns a SmsTransactionViewModel for the stored activity whatever class is requested, casting
 * it unchecked to T.
 */
package app.sms.transaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.admin.sms.sms_spent.SMSTransactionActivity

class SmsTransactionViewModelFactory(private val activity: SMSTransactionActivity): ViewModelProvider.Factory  {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SmsTransactionViewModel(activity) as T

}
