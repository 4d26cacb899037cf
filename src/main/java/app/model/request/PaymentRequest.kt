/*
 * Payment request whose uniqueId, amount, callback URL and mobile number are all strings that
 * default to empty. The amount therefore goes out as text, not as a number.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

class PaymentRequest : BaseRequest() {
    @SerializedName("uniqueId")
    var uniqueId: String = ""

    @SerializedName("amount")
    var amount: String = ""

    @SerializedName("callbackUrl")
    var callbackUrl: String = ""

    @SerializedName("mobileNumber")
    var mobileNumber: String = ""
}
