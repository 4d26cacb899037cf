/*
 * Gson model of a reply listing wallet transactions under the transactions key, starting as empty.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.WalletTransaction
import com.google.gson.annotations.SerializedName

class TransactionGroupListResponse : ResponseBase() {
    @SerializedName("transactions") var transactions: ArrayList<WalletTransaction> = ArrayList()
}
