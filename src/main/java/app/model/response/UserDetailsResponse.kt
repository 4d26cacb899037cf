/*
 * Bundles a user's account state from one server reply: app settings, verification and activation
 * flags, wallet balance, per-SMS price, UPI id and the current date string. Every field starts
 * with a non-null default, which stays in place when Gson finds no matching key.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.AppSetting
import app.model2.WalletTransaction
import com.google.gson.annotations.SerializedName

class UserDetailsResponse : ResponseBase() {

    @SerializedName("appSettingList")
    var appSettingList: ArrayList<AppSetting> = ArrayList()
    @SerializedName("verified")
    var verified: Boolean = false
    @SerializedName("transactions")
    var transactions: WalletTransaction = WalletTransaction()
    /**
     * Today's check-in; the server leaves it out when there is none.
     */
    @SerializedName("checkInTransaction")
    var checkInTransaction: WalletTransaction = WalletTransaction()
    @SerializedName("activated")
    var activated: Boolean = false
    @SerializedName("todayDate")
    var todayDate: String = ""
    @SerializedName("upi")
    var upi: String = ""
    /**
     * Price per SMS as a float; a zero here means either the key was missing or the server sent
     * zero.
     */
    @SerializedName("perSms")
    var perSms: Float = 0f
    @SerializedName("verifyUser")
    var verifyUser: Boolean = false
    @SerializedName("numberVerification")
    var numberVerification: Boolean = false
    @SerializedName("emailVerification")
    var emailVerification: Boolean = false
    @SerializedName("walletBalance")
    var walletBalance: Float = 0f
}
