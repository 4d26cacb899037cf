/*
 * Request body wrapping one WalletTransaction under the key walletTransaction, created empty by
 * default.
 */
package app.model.request

import com.google.gson.annotations.SerializedName
import app.model2.WalletTransaction

class WalletTransactionRequest : BaseRequest() {
    @SerializedName("walletTransaction")
    var walletTransaction: WalletTransaction = WalletTransaction()
}
