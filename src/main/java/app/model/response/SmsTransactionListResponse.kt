/*
 * Gson model of a reply listing SMS transactions under the transactions key, starting as empty.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.SmsTransaction
import com.google.gson.annotations.SerializedName

class SmsTransactionListResponse : ResponseBase() {
    @SerializedName("transactions") var transactions: ArrayList<SmsTransaction> = ArrayList()
}
