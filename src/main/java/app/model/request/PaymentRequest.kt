package app.model.request

import a.g.c.s.b_2

/**
 * amount is a String, so its text is sent exactly as given, for example "10.50".
 */
class PaymentRequest : BaseRequest() {
    @b_2("uniqueId")
    var uniqueId: String = ""

    @b_2("amount")
    var amount: String = ""

    @b_2("callbackUrl")
    var callbackUrl: String = ""

    @b_2("mobileNumber")
    var mobileNumber: String = ""
}
