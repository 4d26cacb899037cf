package app.model.request

import a.g.c.s.b_2

/**
 * Both fields default to empty strings, while the matching Horoscope fields default to null.
 */
class HoroscopeRequest : BaseRequest() {
    @b_2("current_date")
    var currentDate: String = ""
    @b_2("sign")
    var sign: String = ""
}
