/*
 * Gson model of a reply whose paytmResponse key carries a PaytmParams object, preset to an empty
 * one.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.PaytmParams
import com.google.gson.annotations.SerializedName

class PaytmResponse : ResponseBase() {
    @SerializedName("paytmResponse") var paytmResponse: PaytmParams = PaytmParams()
}
