/*
 * Server reply giving the requested coin amount as a float, defaulting to zero.
 */
package app.model.response

import app.model.ResponseBase
import com.google.gson.annotations.SerializedName

class CoinRequestResponse : ResponseBase() {
    @SerializedName("requestedCoin")
    var requestedCoin: Float = 0f
}
