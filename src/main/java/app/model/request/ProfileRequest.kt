/*
 * Same shape as UserRequest: a User under the key user, plus the base fields.
 */
package app.model.request

import com.google.gson.annotations.SerializedName
import app.model2.User

class ProfileRequest : BaseRequest() {
    @SerializedName("user")
    @JvmField
    var user: User = User()
}
