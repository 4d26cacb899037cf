package app.model.request

import a.g.c.s.b_2

/**
 * All amounts are Float, which holds about seven significant digits, so 0.1f is not exact.
 */
class CoinRequest : BaseRequest() {
    @b_2("requestedAmount")
    var requestedAmount: Float = 0.toFloat()

    @b_2("rupeePerCoin")
    var rupeePerCoin: Float = 0.toFloat()

    @b_2("requestedCoin")
    var requestedCoin: Float = 0.toFloat()

    @b_2("paymentId")
    var paymentId: String = ""

    @b_2("paymentType")
    var paymentType: String = ""
}
