/*
 * Gson model of a reply listing payment transactions under the transactions key, starting as
 * empty.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.PaymentTransaction
import com.google.gson.annotations.SerializedName

class TransactionListResponse : ResponseBase() {
    @SerializedName("transactions") var transactions: ArrayList<PaymentTransaction> = ArrayList()
}
