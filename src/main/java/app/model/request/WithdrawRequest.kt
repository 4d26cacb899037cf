/*
 * Withdrawal request body: request id, status, reason, amount and coin count. It shares its simple
 * name with app.model2.WithdrawRequest, so code that uses both needs a qualified name.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

class WithdrawRequest : BaseRequest() {
    @SerializedName("requestStatus")
    var requestStatus: String = ""
    @SerializedName("reason")
    var reason: String = ""
    @SerializedName("withdrawAmount")
    var withdrawAmount: Double =0.0
    @SerializedName("requestedCoin")
    var requestedCoin: Float = 0.toFloat()
    @SerializedName("requestId")
    var requestId: String = ""
}
