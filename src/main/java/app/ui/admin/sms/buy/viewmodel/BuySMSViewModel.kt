/*
 * Backs the screen where an SMS pack is chosen and priced. The LiveData smsModel holds one
 * SmsTransaction whose count, per-SMS price and total are changed in place and re-posted so bound
 * views refresh. The dialog callback sets the price before the total is recomputed. Prices come
 * from the per_sms preference. As the network callback, a WalletBalanceResponse makes it store the
 * balance and close the activity with RESULT_OK.
 */
package app.ui.admin.sms.buy.viewmodel

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.model.ResponseBase
import app.callback.LoadCallback
import app.model.response.WalletBalanceResponse
import app.model2.SmsTransaction
import app.ui.AppBaseModel
import app.ui.toast.ToastHelper
import app.weearn.R
import com.prisatix.weearn.ui.admin.sms.buy.BuySMSActivity
import app.di.network.NetworkController

class BuySMSViewModel(activity: BuySMSActivity) : AppBaseModel(activity),
    LoadCallback {

    var smsModel = MutableLiveData<SmsTransaction>()
    /**
     * Pack sizes shown in the dialog. Their index positions pick the discount tier in the dialog
     * callback, so reordering or adding entries shifts prices.
     */
    private var smsCountOptions: List<String> = listOf(
        "100",
        "200",
        "300",
        "400",
        "500",
        "1000",
        "1500",
        "2000",
        "3000",
        "4000",
        "5000"
    )

    init {
        smsModel.value = SmsTransaction()
        smsModel.value!!.count = 100
        networkController = NetworkController(activity, this, this)
        // Starts on the first pack: 100 SMS at the stored price, or 0.25 when none is saved,
        // giving a total of 25.
        smsModel.value!!.pricePerSms = preferenceHelper.getFloat("per_sms", 0.25f).toDouble()
        smsModel.value!!.total = smsModel.value!!.pricePerSms * smsModel.value!!.count
        hideLoader()
    }

    override fun onComplete(response: ResponseBase) {
        if (response is WalletBalanceResponse) {
            // The balance save and the close run 1000 ms later; other response types are ignored.
            Handler().postDelayed({
                preferenceHelper.putFloat("BALANCE", response.walletBalance)
                preferenceHelper.putFloat(
                    "BALANCE",
                    response.walletBalance
                )

                // The delayed block can run after the activity is gone, so finishing is skipped in
                // that case.
                if (!appActivity.isDestroyed) {
                    val resultIntent = Intent()
                    appActivity.setResult(Activity.RESULT_OK, resultIntent)
                    appActivity.finish()
                }
            }, 1000)
        }
    }


    override fun onFailure(message: String) {
        ToastHelper.showErrorToast(toast, message)
    }

    override fun onMessage(message: String) {
        hideLoader()
        ToastHelper.showSuccessToast(toast, message)
    }

    fun showSmsCountDialog(view: View) {
        closeKeyboard(view)
        val smsCountDialog = MaterialDialog(appActivity)
        smsCountDialog.title(null, appActivity.getString(R.string.number_of_sms))
        smsCountDialog.icon(R.drawable.ic_sms, null as Drawable?)
        smsCountDialog.lifecycleOwner(appActivity)
        smsCountDialog.cornerRadius(1.0f, null)
        // Index 0 is preselected each time the dialog opens, whatever count is current. The
        // callback parses the chosen text back to an Int.
        smsCountDialog.listItemsSingleChoice(items = smsCountOptions, initialSelection = 0) { dialog, index, text ->
            smsModel.value!!.count = text.toString().toInt()
            smsModel.postValue(smsModel.value)
            // Larger packs get a lower price per SMS
            when (index) {
                in 0..4 -> {
                    smsModel.value!!.pricePerSms = preferenceHelper.getFloat("per_sms", 0.25f).toDouble()
                }
                in 5..7 -> {
                    // For example, index 5 is 1000 SMS: with the default 0.25 the price becomes
                    // 0.23 and the total 230.
                    smsModel.value!!.pricePerSms = preferenceHelper.getFloat("per_sms", 0.25f) - 0.02
                }
                in 8..10 -> {
                    // Indexes 8 to 10 (3000 to 5000 SMS) take 0.05 off, so 5000 SMS at about 0.20
                    // costs about 1000.
                    smsModel.value!!.pricePerSms = preferenceHelper.getFloat("per_sms", 0.25f) - 0.05
                }
            }
            smsModel.postValue(smsModel.value!!)

            // The total is derived last from the updated price and count, then posted again for
            // observers.
            smsModel.value!!.total = smsModel.value!!.pricePerSms * smsModel.value!!.count
            smsModel.postValue(smsModel.value)
        }
        smsCountDialog.positiveButton(R.string.select)
        smsCountDialog.show()
    }
}
