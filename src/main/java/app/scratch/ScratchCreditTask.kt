package app.scratch

import app.analytics.AnalyticsHelper
import app.model.request.WalletTransactionRequest
import app.model.response.TransactionGroupListResponse

class ScratchCreditTask(viewModel: ScratchViewModel, amount: String, description: String) : Runnable {
    val amount = amount
    val description = description
    val viewModel = viewModel

    override fun run() {
        AnalyticsHelper.logRewardScratch(amount.toInt())

        val message = WalletTransactionRequest()

        viewModel.networkController.populateDeviceInfo(message)
        message.walletTransaction.userId = viewModel.preferences.getString("USER_ID", "")
        message.walletTransaction.coin = amount
        message.walletTransaction.type = "CREDIT"
        message.walletTransaction.note = description

        viewModel.showProgress()

        viewModel.networkController.sendRequest("/walletTransaction/v1/createTransaction", message, TransactionGroupListResponse())
    }
}
