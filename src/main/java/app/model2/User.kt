/*
 * User account record: name, contact and address details, verification flags, wallet and referral
 * data, and password fields for changes. The class is open, so it can be subclassed.
 * PaymentTransaction, app.model2.WithdrawRequest, UserRequest and ProfileRequest all embed it.
 */
package app.model2

import com.google.gson.annotations.SerializedName

open class User : BaseModel() {
    @SerializedName("numberVerification")
    var numberVerification: Boolean = false

    @SerializedName("otpMaxTime")
    var otpMaxTime: Long = 0

    @SerializedName("verified")
    @JvmField
    var verified: Boolean = false

    @SerializedName("trialMeal")
    var trialMeal: Int = 0

    @SerializedName("firstName")
    @JvmField
    var firstName: String = ""

    @SerializedName("lastName")
    @JvmField
    var lastName: String = ""

    @SerializedName("mobileNumber")
    @JvmField
    var mobileNumber: String = ""

    @SerializedName("emailId")
    @JvmField
    var emailId: String = ""

    /**
     * A non-null String inside the user object, separate from BaseRequest.accessToken, which is
     * nullable.
     */
    @SerializedName("accessToken")
    var accessToken: String = ""

    @SerializedName("profileURL")
    var profileUrl: String = ""

    /**
     * password, newPassword and confirmPassword are independent fields, and nothing in this class
     * compares them.
     */
    @SerializedName("password")
    @JvmField
    var password: String = ""

    @SerializedName("newPassword")
    @JvmField
    var newPassword: String = ""

    @SerializedName("confirmPassword")
    @JvmField
    var confirmPassword: String = ""

    @SerializedName("activated")
    @JvmField
    var activated: String = ""

    /**
     * Nullable flag under the key isMerchant, where null differs from false.
     */
    @SerializedName("isMerchant")
    var merchant: Boolean? = false

    @SerializedName("fcmToken")
    var fcmToken: String = ""

    /**
     * The balance is kept as text, so any arithmetic must parse it first.
     */
    @SerializedName("walletBalance")
    var walletBalance: String = ""

    @SerializedName("referralCode")
    var referralCode: String = ""

    @SerializedName("referredBy")
    @JvmField
    var referredBy: String = ""

    @SerializedName("address")
    @JvmField
    var address: String = ""

    @SerializedName("city")
    @JvmField
    var city: String = ""

    @SerializedName("state")
    @JvmField
    var state: String = ""

    @SerializedName("pinCode")
    @JvmField
    var pinCode: String = ""
    /**
     * Joins the names with one space and no trimming, so firstName "Jo" with an empty lastName
     * gives "Jo ".
     */
    fun getFullName() = firstName + " " + lastName
}
