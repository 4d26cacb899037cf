package app.model2

import app.common.util.date.ext.createCalendar
import app.common.util.date.ext.formatTimeStampToPattern
import a.g.c.s.b_2
import java.io.Serializable

/**
 * Each model subclass inherits these fields, and every string defaults to empty rather than null.
 */
open class BaseModel : Serializable {
    @b_2("id")
    var id: Long = 0

    @b_2("isDelete")

    var isDelete: Boolean = false

    @b_2("uniqueId")
    var uniqueId: String = ""

    @b_2("_id")
    var serverId: String = ""

    @b_2("createdAt")
    var createdAt: String = ""

    @b_2("createdBy")
    var createdBy: String = ""

    @b_2("updatedAt")
    var updatedAt: String = ""

    @b_2("updatedBy")
    var updatedBy: String = ""

    @b_2("syncStatus")
    var syncStatus: String = ""

    /**
     * createdAt must hold a numeric string, since the empty default makes toLong() throw
     * NumberFormatException.
     */
    open fun getCreatedDate(): String {
        return createCalendar().formatTimeStampToPattern(this.createdAt.toLong(), "EEE, MMM dd, yyyy")
    }

    /**
     * Formats the same createdAt value as getCreatedDate but as a 12-hour clock, for example
     * "03:07 PM".
     */
    open fun getCreatedTime(): String {
        return createCalendar().formatTimeStampToPattern(this.createdAt.toLong(), "hh:mm a")
    }

}
