package app.model.request

import a.g.c.s.b_2

/**
 * withdrawAmount is a Double but requestedCoin is a Float, so the two can differ in precision.
 */
class WithdrawRequest : BaseRequest() {
    @b_2("requestStatus")
    var requestStatus: String = ""
    @b_2("reason")
    var reason: String = ""
    @b_2("withdrawAmount")
    var withdrawAmount: Double =0.0
    @b_2("requestedCoin")
    var requestedCoin: Float = 0.toFloat()
    @b_2("requestId")
    var requestId: String = ""
}
