package app.model2

import a.g.c.s.b_2

/**
 * The numeric-looking fields mobileNumber, pinCode and walletBalance are Strings, so leading zeros
 * survive, for example pinCode "012345".
 */
open class User : BaseModel() {
    @b_2("numberVerification")
    var numberVerification: Boolean = false

    /**
     * Defaults to 0.
     */
    @b_2("otpMaxTime")
    var otpMaxTime: Long = 0

    @b_2("verified")
    var verified: Boolean = false

    @b_2("trialMeal")
    var trialMeal: Int = 0

    @b_2("firstName")
    var firstName: String = ""

    @b_2("lastName")
    var lastName: String = ""

    @b_2("mobileNumber")
    var mobileNumber: String = ""

    @b_2("emailId")
    var emailId: String = ""

    @b_2("accessToken")
    var accessToken: String = ""

    @b_2("profileURL")
    var profileUrl: String = ""

    @b_2("password")
    var password: String = ""

    @b_2("newPassword")
    var newPassword: String = ""

    @b_2("confirmPassword")
    var confirmPassword: String = ""

    @b_2("activated")
    var activated: String = ""

    /**
     * merchant is nullable, so null needs handling separately from false.
     */
    @b_2("isMerchant")
    var merchant: Boolean? = false

    @b_2("fcmToken")
    var fcmToken: String = ""

    @b_2("walletBalance")
    var walletBalance: String = ""

    @b_2("referralCode")
    var referralCode: String = ""

    @b_2("referredBy")
    var referredBy: String = ""

    @b_2("address")
    var address: String = ""

    @b_2("city")
    var city: String = ""

    @b_2("state")
    var state: String = ""

    @b_2("pinCode")
    var pinCode: String = ""
    /**
     * Two empty names give a single space, never an empty string.
     */
    fun getFullName() = firstName + " " + lastName
}
