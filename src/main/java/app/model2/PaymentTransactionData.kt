/*
 * Plain holder of a payment result. Every field starts as an empty string until something fills
 * it.
 */
package app.model2

/**
 * The result a UPI app hands back: txnId, responseCode, ApprovalRefNo, Status and txnRef.
 */
class PaymentTransactionData {
    var transactionId: String = ""
    var responseCode: String = ""
    var bankTransactionId: String = ""
    var status: String = ""
    var orderId: String = ""
}
