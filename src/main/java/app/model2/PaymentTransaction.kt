/*
 * Record of one payment or transfer: amount, status, gateway and bank details, balances, and the
 * two users involved. The nested user and userTo start as fresh User objects, so neither is null
 * on a new instance. Among its own fields, only transactionAmount is numeric; closingBalance and
 * coin are strings.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class PaymentTransaction : BaseModel() {
    /**
     * The Kotlin name admin maps to the JSON key isAdmin.
     */
    @SerializedName("isAdmin")
    var admin: Boolean = false

    @SerializedName("orderId")
    var orderId: String = ""

    @SerializedName("transactionStatus")
    var transactionStatus: String = ""

    @SerializedName("user")
    var user = User()

    @SerializedName("userTo")
    var userTo = User()

    /**
     * Nullable, so a JSON null here leaves null despite the 0.0 default, and readers need a
     * fallback.
     */
    @SerializedName("transactionAmount")
    var transactionAmount: Double? = 0.0

    @SerializedName("bankName")
    var bankName: String = ""

    @SerializedName("transactionDate")
    var transactionDate: String = ""

    @SerializedName("transactionId")
    var transactionId: String = ""

    @SerializedName("paymentMode")
    var paymentMode: String = ""

    @SerializedName("bankTransactionId")
    var bankTransactionId: String = ""

    @SerializedName("transactionCode")
    var transactionCode: String = ""

    @SerializedName("currency")
    var currency: String = ""

    @SerializedName("gatewayName")
    var gatewayName: String = ""

    @SerializedName("responseMessage")
    var responseMessage: String = ""

    @SerializedName("responseCode")
    var responseCode: String = ""

    @SerializedName("closingBalance")
    var closingBalance: String = ""

    @SerializedName("note")
    var note: String = ""

    @SerializedName("coin")
    var coin: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("dateAt")
    var dateAt: String = ""

    @SerializedName("timeAt")
    var timeAt: String = ""

    /**
     * Nullable flag under the key isWithdraw, where null and false are distinct values.
     */
    @SerializedName("isWithdraw")
    var withdraw: Boolean? = false

}
