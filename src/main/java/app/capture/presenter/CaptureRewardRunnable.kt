/*
 * Builds a CREDIT wallet transaction for the user stored under USER_ID, shows the progress dialog
 * and sends the transaction through the presenter's network controller.
 */
package app.capture.presenter

import app.model.request.WalletTransactionRequest
import app.model.response.TransactionGroupListResponse

/**
 * Credits the captured smiley's reward to the user's wallet; the presenter handles the reply.
 */
class CaptureRewardRunnable(
    private val presenter: CaptureAndEarnPresenter,
    private val reward: String,
    private val note: String
) : Runnable {

    override fun run() {
        val request = WalletTransactionRequest()
        // Device info is filled in before the transaction fields. The user id is empty when none
        // is stored.
        presenter.networkController.populateDeviceInfo(request)
        request.walletTransaction.userId = presenter.preferenceHelper.getString("USER_ID", "")
        request.walletTransaction.coin = reward
        // The reward string goes into coin unchanged, with no parsing here.
        request.walletTransaction.type = "CREDIT"
        request.walletTransaction.note = note

        presenter.showProgress()
        presenter.networkController.sendRequest("/walletTransaction/v1/createTransaction", request, TransactionGroupListResponse())
    }
}
