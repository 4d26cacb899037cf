/*
 * Login reply pairing a User object with its access token, both preset to empty values.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.User
import com.google.gson.annotations.SerializedName

class LoginResponse : ResponseBase() {
    @SerializedName("user") var user: User = User()
    @SerializedName("accessToken") var accessToken: String = ""
}
