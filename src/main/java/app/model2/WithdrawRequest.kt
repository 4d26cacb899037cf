/*
 * Stored withdrawal request with amount, coins, payment details, status, approver, reject reason
 * and the requesting User. Unlike app.model.request.WithdrawRequest, this class extends BaseModel
 * and carries the amount as a Double under the key requestedAmount.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class WithdrawRequest : BaseModel() {
    @SerializedName("requestedAmount")
    var requestedAmount: Double = 0.toDouble()

    @SerializedName("requestedCoin")
    var requestedCoin: Float = 0.toFloat()

    @SerializedName("userName")
    var userName: String = ""

    @SerializedName("paymentId")
    var paymentId = ""

    @SerializedName("paymentType")
    var paymentType = ""

    @SerializedName("requestStatus")
    var requestStatus = ""

    @SerializedName("requestApprovedBy")
    var requestApprovedBy = ""

    @SerializedName("rejectReason")
    var rejectReason = ""

    @SerializedName("user")
    var user: User = User()
}
