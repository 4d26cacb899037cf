package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * All amounts are Float, which holds about seven significant digits, so 0.1f is not exact.
 */
class CoinRequest : BaseRequest() {
    @SerializedName("requestedAmount")
    var requestedAmount: Float = 0.toFloat()

    @SerializedName("rupeePerCoin")
    var rupeePerCoin: Float = 0.toFloat()

    @SerializedName("requestedCoin")
    var requestedCoin: Float = 0.toFloat()

    @SerializedName("paymentId")
    var paymentId: String = ""

    @SerializedName("paymentType")
    var paymentType: String = ""
}
