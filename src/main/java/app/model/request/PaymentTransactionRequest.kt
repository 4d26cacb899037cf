package app.model.request

import a.g.c.s.b_2
import app.model2.PaymentTransaction

/**
 * paymentTransaction starts as a new PaymentTransaction with nested default Users.
 */
class PaymentTransactionRequest : BaseRequest() {
    @b_2("paymentTransaction")
    var paymentTransaction: PaymentTransaction = PaymentTransaction()
}
