package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, unlike most sibling models, so callers must
 * null-check each one.
 */
class Horoscope : BaseModel() {
    @SerializedName("date_range")
    var dateRange: String? = null
    @SerializedName("current_date")
    var currentDate: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("compatibility")
    var compatibility: String? = null
    @SerializedName("mood")
    var mood: String? = null
    @SerializedName("color")
    var color: String? = null
    @SerializedName("lucky_number")
    var luckyNumber: String? = null
    @SerializedName("lucky_time")
    var luckyTime: String? = null
    @SerializedName("sign")
    var sign: String? = null
    @SerializedName("compatible")
    var compatible: String? = null
}
