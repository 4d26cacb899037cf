package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The numeric-looking fields mobileNumber, pinCode and walletBalance are Strings, so leading zeros
 * survive, for example pinCode "012345".
 */
open class User : BaseModel() {
    @SerializedName("numberVerification")
    var numberVerification: Boolean = false

    /**
     * Defaults to 0.
     */
    @SerializedName("otpMaxTime")
    var otpMaxTime: Long = 0

    @SerializedName("verified")
    var verified: Boolean = false

    @SerializedName("trialMeal")
    var trialMeal: Int = 0

    @SerializedName("firstName")
    var firstName: String = ""

    @SerializedName("lastName")
    var lastName: String = ""

    @SerializedName("mobileNumber")
    var mobileNumber: String = ""

    @SerializedName("emailId")
    var emailId: String = ""

    @SerializedName("accessToken")
    var accessToken: String = ""

    @SerializedName("profileURL")
    var profileUrl: String = ""

    @SerializedName("password")
    var password: String = ""

    @SerializedName("newPassword")
    var newPassword: String = ""

    @SerializedName("confirmPassword")
    var confirmPassword: String = ""

    @SerializedName("activated")
    var activated: String = ""

    /**
     * merchant is nullable, so null needs handling separately from false.
     */
    @SerializedName("isMerchant")
    var merchant: Boolean? = false

    @SerializedName("fcmToken")
    var fcmToken: String = ""

    @SerializedName("walletBalance")
    var walletBalance: String = ""

    @SerializedName("referralCode")
    var referralCode: String = ""

    @SerializedName("referredBy")
    var referredBy: String = ""

    @SerializedName("address")
    var address: String = ""

    @SerializedName("city")
    var city: String = ""

    @SerializedName("state")
    var state: String = ""

    @SerializedName("pinCode")
    var pinCode: String = ""
    /**
     * Two empty names give a single space, never an empty string.
     */
    fun getFullName() = firstName + " " + lastName
}
