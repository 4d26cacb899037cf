/*
 * Notification record whose receiver, to, title, message, channel, image and readStatus are all
 * strings defaulting to empty.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class Notification : BaseModel() {
    @SerializedName("receiver")
    var receiver: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("to")
    var to: String = ""

    /**
     * Read state is a string here, not a Boolean, so any check must compare its exact text.
     */
    @SerializedName("readStatus")
    var readStatus: String = ""

    @SerializedName("channel")
    var channel: String = ""

    @SerializedName("image")
    var image: String = ""
}
