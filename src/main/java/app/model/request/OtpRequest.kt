/*
 * Request body that adds an otp string, empty by default, to the base fields.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

class OtpRequest : BaseRequest() {
    @SerializedName("otp")
    @JvmField
    var otp: String = ""
}
