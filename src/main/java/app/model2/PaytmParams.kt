package app.model2

import a.g.c.s.b_2

/**
 * All fields are nullable Strings, including TXN_AMOUNT, so amounts keep whatever text they were
 * given. Inherited BaseModel fields are also carried.
 */
class PaytmParams : BaseModel() {
    @b_2("MID")
    var mid: String? = null
    @b_2("ORDER_ID")
    var orderId: String? = null
    @b_2("CUST_ID")
    var custId: String? = null
    @b_2("INDUSTRY_TYPE_ID")
    var industryTypeId: String? = null
    @b_2("CHANNEL_ID")
    var channelId: String? = null
    @b_2("TXN_AMOUNT")
    var txnAmount: String? = null
    @b_2("WEBSITE")
    var website: String? = null
    @b_2("CALLBACK_URL")
    var callbackUrl: String? = null
    @b_2("EMAIL")
    var email: String? = null
    @b_2("MOBILE_NO")
    var mobileNo: String? = null
    @b_2("CHECKSUMHASH")
    var checksumHash: String? = null
}
