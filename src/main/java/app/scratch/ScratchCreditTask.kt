/*
 * Credits a scratch reward when run: it logs the amount, builds a CREDIT wallet transaction for
 * the stored user ID, shows progress and sends the request through networkController.
 */
package app.scratch

import app.analytics.AnalyticsHelper
import app.model.request.WalletTransactionRequest
import app.model.response.TransactionGroupListResponse

class ScratchCreditTask(viewModel: ScratchViewModel, amount: String, description: String) : Runnable {
    val amount = amount
    val description = description
    val viewModel = viewModel

    override fun run() {
        // amount must be a decimal integer string; toInt throws NumberFormatException otherwise,
        // before any request is built or sent.
        AnalyticsHelper.logRewardScratch(amount.toInt())

        val request = WalletTransactionRequest()

        viewModel.networkController.populateDeviceInfo(request)
        request.walletTransaction.userId = viewModel.preferences.getString("USER_ID", "")
        request.walletTransaction.coin = amount
        request.walletTransaction.type = "CREDIT"
        request.walletTransaction.note = description

        viewModel.showProgress()

        viewModel.networkController.sendRequest("/walletTransaction/v1/createTransaction", request, TransactionGroupListResponse())
    }
}
