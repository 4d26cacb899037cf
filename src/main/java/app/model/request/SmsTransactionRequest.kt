/*
 * Request body wrapping one SmsTransaction under the key smsTransaction, created empty by default.
 */
package app.model.request

import com.google.gson.annotations.SerializedName
import app.model2.SmsTransaction

class SmsTransactionRequest : BaseRequest() {
    @SerializedName("smsTransaction")
    var smsTransaction: SmsTransaction = SmsTransaction()
}
