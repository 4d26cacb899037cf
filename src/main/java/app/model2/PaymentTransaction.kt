package app.model2

import a.g.c.s.b_2

/**
 * user and userTo each start as a fresh User rather than null, so nested fields read as their
 * defaults when absent.
 */
class PaymentTransaction : BaseModel() {
    @b_2("isAdmin")
    var admin: Boolean = false

    @b_2("orderId")
    var orderId: String = ""

    @b_2("transactionStatus")
    var transactionStatus: String = ""

    @b_2("user")
    var user = User()

    @b_2("userTo")
    var userTo = User()

    /**
     * transactionAmount is a nullable Double that defaults to 0.0, while closingBalance and coin
     * are stored as Strings.
     */
    @b_2("transactionAmount")
    var transactionAmount: Double? = 0.0

    @b_2("bankName")
    var bankName: String = ""

    @b_2("transactionDate")
    var transactionDate: String = ""

    @b_2("transactionId")
    var transactionId: String = ""

    @b_2("paymentMode")
    var paymentMode: String = ""

    @b_2("bankTransactionId")
    var bankTransactionId: String = ""

    @b_2("transactionCode")
    var transactionCode: String = ""

    @b_2("currency")
    var currency: String = ""

    @b_2("gatewayName")
    var gatewayName: String = ""

    @b_2("responseMessage")
    var responseMessage: String = ""

    @b_2("responseCode")
    var responseCode: String = ""

    @b_2("closingBalance")
    var closingBalance: String = ""

    @b_2("note")
    var note: String = ""

    @b_2("coin")
    var coin: String = ""

    @b_2("type")
    var type: String = ""

    @b_2("dateAt")
    var dateAt: String = ""

    @b_2("timeAt")
    var timeAt: String = ""

    /**
     * withdraw is nullable despite its false default, so a null value has to be handled separately
     * from false.
     */
    @b_2("isWithdraw")
    var withdraw: Boolean? = false

}
