/*
 * Sets up the withdraw screen and handles the server's answer to the posted request. The
 * constructor shows the stored balance and fills the payment type spinner, keeping the current
 * choice in the spinner's tag for the binding to read. A CoinRequestResponse then closes the
 * screen with RESULT_OK, and a failure sets requestFailed and shows the message.
 */
package app.withdraw.raise

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.MutableLiveData
import app.callback.LoadCallback
import app.common.AppUtils
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.response.CoinRequestResponse
import app.ui.AppBaseModel
import app.weearn.R
import com.prisatix.weearn.ui.withdraw_request.raise.RaiseWithdrawActivity

/**
 * The raise-withdraw form: RaiseWithdrawBindingImpl checks the coins and posts the request; the
 * reply lands here. requestFailed is true while the last request has failed.
 */
class WithdrawViewModel(activity: RaiseWithdrawActivity) : AppBaseModel(activity), LoadCallback {

    @JvmField
    val raiseWithdrawRequestActivity = activity

    @JvmField
    val requestFailed = MutableLiveData(false)

    val preferences get() = preferenceHelper
    val toastHelper get() = toast

    init {
        networkController = NetworkController(activity, this, this)
        // The balance is read from preferences as a float, defaulting to 0, and passed to
        // formatBalance as text.
        activity.findViewById<TextView>(R.id.tvTotalBalance).text = activity.getString(R.string.two_string,
            activity.getString(R.string.balance), AppUtils.formatBalance(preferenceHelper.getFloat("BALANCE", 0f).toString()))
        val paymentTypes = listOf(R.string.paytm, R.string.google_pay, R.string.phone_pay, R.string.bhim).map { activity.getString(it) }
        val spinner = activity.findViewById<AppCompatSpinner>(R.id.spPaymentType)
        spinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, paymentTypes)
        // The tag is primed with the first type, so it holds a value before any selection event
        // arrives.
        spinner.tag = paymentTypes[0]
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes the same list the adapter shows, so the tag matches the visible
                // choice.
                spinner.tag = paymentTypes[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun handleClick(view: View) = closeKeyboard(view)

    override fun onComplete(response: ResponseBase) {
        hideLoading()
        // Cleared on every reply, so a retry that succeeds drops the failed state even when the
        // response is of another type.
        requestFailed.value = false
        if (response is CoinRequestResponse) {
            raiseWithdrawRequestActivity.setResult(Activity.RESULT_OK)
            raiseWithdrawRequestActivity.finish()
        }
    }

    override fun onFailure(message: String) {
        hideLoading()
        requestFailed.value = true
        toast.showErrorToast(message)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }
}
