/*
 * Holds shared record fields and createdAt formatting, and most classes in this package extend it.
 * Implementing Serializable lets instances travel as Java-serialized objects.
 */
package app.model2

import app.date.createCalendar
import app.date.formatTimeStampToPattern
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseModel : Serializable {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("isDelete")

    var isDelete: Boolean = false

    @SerializedName("uniqueId")
    @JvmField
    var uniqueId: String = ""

    /**
     * A string id read from the JSON key _id, separate from the numeric id.
     */
    @SerializedName("_id")
    var serverId: String = ""

    @SerializedName("createdAt")
    @JvmField
    var createdAt: String = ""

    @SerializedName("createdBy")
    var createdBy: String = ""

    @SerializedName("updatedAt")
    var updatedAt: String = ""

    @SerializedName("updatedBy")
    var updatedBy: String = ""

    @SerializedName("syncStatus")
    var syncStatus: String = ""

    /**
     * createdAt must parse as a Long. The empty default, or any other text, makes toLong throw
     * NumberFormatException.
     */
    open fun getCreatedDate(): String {
        return createCalendar().formatTimeStampToPattern(this.createdAt.toLong(), pattern = "EEE, MMM dd, yyyy")
    }

    /**
     * Follows the same parse rule as getCreatedDate; the pattern hh:mm a gives 12-hour time with
     * an AM/PM marker.
     */
    open fun getCreatedTime(): String {
        return createCalendar().formatTimeStampToPattern(this.createdAt.toLong(), pattern = "hh:mm a")
    }

}
