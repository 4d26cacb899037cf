/*
 * Payment-gateway parameters stored under upper-case keys such as MID, ORDER_ID and CHECKSUMHASH.
 * Every field is a nullable String that starts at null. With a default Gson instance, fields that
 * are still null are left out of the JSON.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class PaytmParams : BaseModel() {
    @SerializedName("MID")
    var mid: String? = null
    @SerializedName("ORDER_ID")
    var orderId: String? = null
    @SerializedName("CUST_ID")
    var custId: String? = null
    @SerializedName("INDUSTRY_TYPE_ID")
    var industryTypeId: String? = null
    @SerializedName("CHANNEL_ID")
    var channelId: String? = null
    /**
     * The amount is text, not a number, so its format is exactly whatever string was set.
     */
    @SerializedName("TXN_AMOUNT")
    var txnAmount: String? = null
    @SerializedName("WEBSITE")
    var website: String? = null
    @SerializedName("CALLBACK_URL")
    var callbackUrl: String? = null
    @SerializedName("EMAIL")
    var email: String? = null
    @SerializedName("MOBILE_NO")
    var mobileNo: String? = null
    @SerializedName("CHECKSUMHASH")
    var checksumHash: String? = null
}
