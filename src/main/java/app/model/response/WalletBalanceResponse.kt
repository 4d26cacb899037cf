/*
 * Reply carrying the wallet balance as a float; BuySMSViewModel stores it in preferences.
 */
package app.model.response

import app.model.ResponseBase
import com.google.gson.annotations.SerializedName

class WalletBalanceResponse : ResponseBase() {
    @SerializedName("walletBalance")
    var walletBalance: Float = 0f
}
