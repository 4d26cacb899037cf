package app.scratch

import app.analytics.AnalyticsHelper
import app.model.request.WalletTransactionRequest
import app.model.response.TransactionGroupListResponse

class ScratchCreditTask(activity: ScratchViewModel, amount: String, description: String) : Runnable {
    val amount = amount
    val description = description
    val activity = activity

    override fun run() {
        AnalyticsHelper.logRewardScratch(amount.toInt())

        val message = WalletTransactionRequest()

        activity.networkController.populateDeviceInfo(message)
        message.walletTransaction.userId = activity.preferences.getString("USER_ID", "")
        message.walletTransaction.coin = amount
        message.walletTransaction.type = "CREDIT"
        message.walletTransaction.note = description

        activity.showProgress()

        activity.networkController.sendRequest("/walletTransaction/v1/createTransaction", message, TransactionGroupListResponse())
    }
}
