/*
 * Request body for a coin purchase or transfer: amount, rupee-per-coin rate, coin count, and
 * payment id and type.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

class CoinRequest : BaseRequest() {
    /**
     * A Float keeps about seven significant digits, so 123456.78 is held as 123456.78125.
     */
    @SerializedName("requestedAmount")
    @JvmField
    var requestedAmount: Float = 0.toFloat()

    @SerializedName("rupeePerCoin")
    @JvmField
    var rupeePerCoin: Float = 0.toFloat()

    @SerializedName("requestedCoin")
    @JvmField
    var requestedCoin: Float = 0.toFloat()

    @SerializedName("paymentId")
    @JvmField
    var paymentId: String = ""

    @SerializedName("paymentType")
    @JvmField
    var paymentType: String = ""
}
