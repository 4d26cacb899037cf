package app.model.request

import a.g.c.s.b_2
import app.model2.SmsTransaction

/**
 * smsTransaction starts as a new SmsTransaction rather than null.
 */
class SmsTransactionRequest : BaseRequest() {
    @b_2("smsTransaction")
    var smsTransaction: SmsTransaction = SmsTransaction()
}
