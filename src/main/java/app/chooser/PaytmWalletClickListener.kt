/*
 * Handles picking the Paytm wallet. For a deposit it asks the backend for a checksum on
 * viewModel.amount, showing progress first. For a withdrawal it shows an error toast instead. The
 * clicked index is not used; only isWithdraw decides.
 */
package app.chooser

import app.callback.IndexCallback
import app.model.request.PaymentRequest
import app.model.response.PaytmResponse
import app.weearn.R

class PaytmWalletClickListener(private val viewModel: PaymentViewModel): IndexCallback {
    override fun onIndex(index: Int) {
        if (!viewModel.isWithdraw) {
                val payment = PaymentRequest().also {
                    // The amount is sent in its string form. uniqueId and mobileNumber both take
                    // the stored userName value, which is empty when unset.
                    it.amount = "${viewModel.amount}"
                    it.uniqueId = viewModel.preferenceHelper.getString("userName", "")
                    it.mobileNumber = viewModel.preferenceHelper.getString("userName", "")
                    it.callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID="
                }
                viewModel.showProgress()
                // Device info is added to the payment just before sending, and the reply is parsed
                // into the PaytmResponse passed here.
                viewModel.networkController.populateDeviceInfo(payment)
                        viewModel.networkController.sendRequest(
                            "/paytm/v1/generateChecksum", payment,
                            PaytmResponse()
                        )
        } else {
            viewModel.toast.showErrorToast(viewModel.appActivity.getString(R.string.can_not_use_paytm_wallet_to_transfer_amount))
        }
    }
}
