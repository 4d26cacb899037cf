/*
 * Horoscope reading whose snake_case JSON keys are mapped by @SerializedName to camelCase fields.
 * Every field is a nullable String that defaults to null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class Horoscope : BaseModel() {
    @SerializedName("date_range")
    @JvmField
    var dateRange: String? = null
    /**
     * current_date is also the key that HoroscopeRequest uses for its currentDate.
     */
    @SerializedName("current_date")
    @JvmField
    var currentDate: String? = null
    @SerializedName("description")
    @JvmField
    var description: String? = null
    @SerializedName("compatibility")
    @JvmField
    var compatibility: String? = null
    @SerializedName("mood")
    @JvmField
    var mood: String? = null
    @SerializedName("color")
    @JvmField
    var color: String? = null
    /**
     * Kept as text, so a missing key leaves null rather than 0, and readers must null-check it.
     */
    @SerializedName("lucky_number")
    @JvmField
    var luckyNumber: String? = null
    @SerializedName("lucky_time")
    @JvmField
    var luckyTime: String? = null
    @SerializedName("sign")
    @JvmField
    var sign: String? = null
    /**
     * compatible and compatibility are two distinct keys held in separate fields.
     */
    @SerializedName("compatible")
    @JvmField
    var compatible: String? = null
    @SerializedName("title")
    @JvmField
    var title: String? = null
    @SerializedName("lucky_day")
    @JvmField
    var luckyDay: String? = null
    @SerializedName("lucky_gem")
    @JvmField
    var luckyGem: String? = null
    @SerializedName("lucky_word")
    @JvmField
    var luckyWord: String? = null
}
