package app.model2

import a.g.c.s.b_2

class SmsTransaction : BaseModel() {
    @b_2("count")
    var count = 0

    @b_2("closingBalance")
    var closingBalance = 0

    @b_2("type")
    var type = ""

    @b_2("comment")
    var comment = ""

    @b_2("pricePerSMS")
    var pricePerSms = 0.25

    /**
     * The value is computed once from count at construction, while count is still 0.
     */
    @b_2("total")
    var total = count * 0.25

    @b_2("sms")
    var sms = ""

    @b_2("note")
    var note = ""

    @b_2("userId")
    var userId = ""
}
