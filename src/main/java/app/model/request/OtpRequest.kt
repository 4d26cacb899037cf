package app.model.request

import a.g.c.s.b_2

/**
 * otp is a String, so leading zeros survive, for example "0123".
 */
class OtpRequest : BaseRequest() {
    @b_2("otp")
    var otp: String = ""
}
