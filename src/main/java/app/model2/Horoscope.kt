package app.model2

import a.g.c.s.b_2

/**
 * Every field is nullable and defaults to null, unlike most sibling models, so callers must
 * null-check each one.
 */
class Horoscope : BaseModel() {
    @b_2("date_range")
    var dateRange: String? = null
    @b_2("current_date")
    var currentDate: String? = null
    @b_2("description")
    var description: String? = null
    @b_2("compatibility")
    var compatibility: String? = null
    @b_2("mood")
    var mood: String? = null
    @b_2("color")
    var color: String? = null
    @b_2("lucky_number")
    var luckyNumber: String? = null
    @b_2("lucky_time")
    var luckyTime: String? = null
    @b_2("sign")
    var sign: String? = null
    @b_2("compatible")
    var compatible: String? = null
}
