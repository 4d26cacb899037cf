package app.model

import com.google.gson.annotations.SerializedName

open class ResponseBase() {
    /**
     * Gson maps the JSON keys; missing keys keep these defaults.
     */
    @SerializedName("status")
    var status: Int? = 0
    /**
     * The property message maps to JSON key message.
     */
    @SerializedName("message")
    var message = ""
}
