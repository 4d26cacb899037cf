/*
 * Gson model of a reply holding the users list, starting as empty.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.User
import com.google.gson.annotations.SerializedName

class UserListResponse : ResponseBase() {
    @SerializedName("users") var users: ArrayList<User> = ArrayList()
}
