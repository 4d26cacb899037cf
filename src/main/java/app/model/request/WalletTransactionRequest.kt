package app.model.request

import a.g.c.s.b_2
import app.model2.WalletTransaction

/**
 * walletTransaction starts as a new WalletTransaction, so coin and closingBalance begin as "0".
 */
class WalletTransactionRequest : BaseRequest() {
    @b_2("walletTransaction")
    var walletTransaction: WalletTransaction = WalletTransaction()
}
