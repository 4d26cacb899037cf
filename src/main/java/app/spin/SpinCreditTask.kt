package app.spin

import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsHelper
import app.model.request.WalletTransactionRequest
import app.model.response.TransactionGroupListResponse

class SpinCreditTask(activity: SpinViewModel, amount: String, description: String) : Runnable {
    val amount = amount
    val description = description
    val activity = activity

    override fun run() {
        AnalyticsHelper.logRewardSpinWin(amount.toInt())

        activity.activity.findViewById<TextView>(app.resources.ResourceIds.tvSpinWinReward).visibility = View.GONE

        val message = WalletTransactionRequest()

        activity.networkController.populateDeviceInfo(message)
        message.walletTransaction.userId = activity.preferences.getString("USER_ID", "")
        message.walletTransaction.coin = amount
        message.walletTransaction.type = "CREDIT"
        message.walletTransaction.note = description

        activity.showProgress()

        activity.networkController.sendRequest("/walletTransaction/v1/createTransaction", message,
            TransactionGroupListResponse()
        )
    }
}
