/*
 * Request body wrapping one PaymentTransaction, created empty so the field is not null on a new
 * instance.
 */
package app.model.request

import com.google.gson.annotations.SerializedName
import app.model2.PaymentTransaction

class PaymentTransactionRequest : BaseRequest() {
    @SerializedName("paymentTransaction")
    var paymentTransaction: PaymentTransaction = PaymentTransaction()
}
