/*
 * Request body adding the mobile number, which Gson writes under the key mobileNumber, to the
 * BaseRequest fields.
 */
package app.mobile.main.model.api.request

import app.model.request.BaseRequest
import com.google.gson.annotations.SerializedName

/** Asks for a new password for the account with this mobile number. */
class ResetPasswordRequest : BaseRequest() {
    @JvmField
    @SerializedName("mobileNumber")
    var mobileNumber: String = ""
}
