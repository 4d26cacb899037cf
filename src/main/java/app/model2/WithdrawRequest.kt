package app.model2

import a.g.c.s.b_2

/**
 * This class shares its name with app.model.request.WithdrawRequest, so importing both needs an
 * alias.
 */
class WithdrawRequest : BaseModel() {
    @b_2("requestedAmount")
    var requestedAmount: Double = 0.toDouble()

    @b_2("requestedCoin")
    var requestedCoin: Float = 0.toFloat()

    @b_2("userName")
    var userName: String = ""

    @b_2("paymentId")
    var paymentId = ""

    @b_2("paymentType")
    var paymentType = ""

    @b_2("requestStatus")
    var requestStatus = ""

    @b_2("requestApprovedBy")
    var requestApprovedBy = ""

    @b_2("rejectReason")
    var rejectReason = ""

    @b_2("user")
    var user: User = User()
}
