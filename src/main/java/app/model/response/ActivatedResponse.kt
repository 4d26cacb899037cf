/*
 * Gson model of a server reply carrying an activation value as a string.
 */
package app.model.response

import app.model.ResponseBase
import com.google.gson.annotations.SerializedName

class ActivatedResponse : ResponseBase() {
    @SerializedName("activated") var activated: String = ""
}
