/*
 * Request body wrapping one User under the key user, shaped like ProfileRequest.
 */
package app.model.request

import com.google.gson.annotations.SerializedName
import app.model2.User

class UserRequest : BaseRequest() {
    @SerializedName("user")
    @JvmField
    var user: User = User()
}
