package app.model

import com.google.gson.annotations.SerializedName

open class ResponseBase() {
    /**
     * Gson maps the JSON keys; missing keys keep these defaults.
     */
    @SerializedName("status")
    var status: Int? = 0
    /**
     * The property meessage maps to JSON key message.
     */
    @SerializedName("message")
    var meessage = ""

    /** The reply's message under its wire name (no field of its own). */
    var message: String
        get() = meessage
        set(value) {
            meessage = value
        }
}
