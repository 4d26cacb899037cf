/*
 * SMS ledger entry holding the message count, closing balance, per-SMS price and total.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class SmsTransaction : BaseModel() {
    @SerializedName("count")
    var count = 0

    @SerializedName("closingBalance")
    var closingBalance = 0

    @SerializedName("type")
    var type = ""

    @SerializedName("comment")
    var comment = ""

    @SerializedName("pricePerSMS")
    var pricePerSms = 0.25

    /**
     * Computed once at construction from count 0, so it starts at 0.0. Setting count to 10 later
     * leaves total at 0.0 until total is assigned or decoded.
     */
    @SerializedName("total")
    var total = count * 0.25

    @SerializedName("sms")
    var sms = ""

    @SerializedName("note")
    var note = ""

    @SerializedName("userId")
    var userId = ""

    @SerializedName("transactionId")
    var transactionId = ""
}
