/*
 * Gson model of a reply listing withdraw requests under the withdrawList key, starting as empty.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.WithdrawRequest
import com.google.gson.annotations.SerializedName

class WithdrawListResponse : ResponseBase() {
    @SerializedName("withdrawList") var withdrawList: ArrayList<WithdrawRequest> = ArrayList()
}
