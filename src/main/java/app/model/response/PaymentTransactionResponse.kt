/*
 * Gson model of a reply wrapping one PaymentTransaction, preset to a fresh instance before
 * parsing.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.PaymentTransaction
import com.google.gson.annotations.SerializedName

class PaymentTransactionResponse : ResponseBase() {
    @SerializedName("paymentTransaction") var paymentTransaction: PaymentTransaction = PaymentTransaction()
}
