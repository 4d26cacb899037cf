/*
 * Keeps server-sent app settings in an in-memory map keyed by setting name and answers lookups
 * with a typed fallback. loadSettings fills the map, and getSettingValue and getValue read it. A
 * hit returns the stored value, and a miss returns a default chosen by a type tag. Each key string
 * exists twice, as a var and as a constant with the same text, so both sets of names reach the
 * same entries. callPhone is a separate helper that dials a number once the call permission is
 * granted.
 */
package app.common

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.model2.AppSetting
import app.weearn.R

object AppSettings {

    // Class names of the companion objects, used as type tags for getSettingValue
    val stringClassName = String.javaClass.name

    val floatClassName = Float.javaClass.name

    private val booleanClassName = Boolean.javaClass.name

    /**
     * Every lookup reads this one map, and nothing here clears it, so an entry stays until a later
     * load overwrites it.
     */
    var settingsCache = hashMapOf<String, AppSetting>()

    var forceUpdateKey = "FORCE_UPDATE"

    var lockAppKey = "LOCK_APP"

    var appVersionKey = "APP_VERSION"

    var appUpdateMessageKey = "APP_UPDATE_MESSAGE"

    var forceAppUpdateDateKey = "FORCE_APP_UPDATE_DATE"

    var contactNumberKey = "CONTACT_NUMBER"

    var loginBonusKey = "LOGIN_BONUS"

    var watchVideoBonusKey = "WATCH_VIDEO_BONUS"

    var earningLevelKey = "EARNING_LEVEL"

    var registrationBonusKey = "REGISTRATION_BONUS"

    var newsReadBonusKey = "NEWS_READ_BONUS"

    var referralBonusKey = "REFERRAL_BONUS"

    var coinPerRupeeKey = "COIN_PER_RUPEE"

    var minimumWithdrawLimitKey = "MINIMUM_WITHDRAW_LIMIT"

    var dashboardMessageKey = "app_dashboard_message"

    // Type tags by use: plain text settings, coin amounts; DEFAULT_VALUE for Java callers that parse a number.
    val defaultValueType = stringClassName

    val coinValueType = floatClassName

    @JvmField
    val DEFAULT_VALUE = floatClassName

    // The cache under the names other callers use.
    val settingList get() = settingsCache

    /**
     * Both this and settingList are getters, so they read the field on each access and follow any
     * reassignment of settingsCache.
     */
    val SessionCache get() = settingsCache

    // Keys as constants for the Java bindings (same values as the keys above).
    const val FORCE_UPDATE_DATE = "FORCE_APP_UPDATE_DATE"
    const val APP_VERSION = "APP_VERSION"
    const val APP_UPDATE_NOTE = "APP_UPDATE_MESSAGE"
    const val CONTACT_NUMBER = "CONTACT_NUMBER"
    const val LOGIN_BONUS = "LOGIN_BONUS"
    const val READ_NEWS_BONUS = "NEWS_READ_BONUS"
    const val REFERRAL_BONUS = "REFERRAL_BONUS"
    const val WATCH_VIDEO_BONUS = "WATCH_VIDEO_BONUS"
    const val COIN_PER_RUPEE = "COIN_PER_RUPEE"
    const val COIN_RATE = COIN_PER_RUPEE
    const val MINIMUM_WITHDRAW_COIN = "MINIMUM_WITHDRAW_LIMIT"
    const val MIN_WITHDRAW_LIMIT = MINIMUM_WITHDRAW_COIN
    const val APP_MESSAGE = "app_dashboard_message"
    const val FORCE_UPDATE = "FORCE_UPDATE"
    const val LOCK_APP = "LOCK_APP"
    const val REGISTRATION_BONUS = "REGISTRATION_BONUS"
    const val EARNING_LEVEL = "EARNING_LEVEL"

    @JvmStatic
    fun getValue(key: String, type: String): String = getSettingValue(key, type)

    /**
     * A cache hit returns the stored value whatever the tag. On a miss, the boolean tag gives
     * "false", the float tag gives "0.0f" and any other tag gives "". For example, if LOGIN_BONUS
     * has not been loaded, passing coinValueType returns "0.0f".
     */
    fun getSettingValue(key: String, type: String): String {

        if(settingsCache.containsKey(key)){
            return settingsCache.get(key)!!.value
        }

        return when (type) {

            booleanClassName -> "false"

            floatClassName -> "0.0f"

            else -> {
                ""
            }
        }

    }

    /**
     * Adds or overwrites entries by key, so a later duplicate in the list wins and keys absent
     * from the list keep their earlier values.
     */
    fun loadSettings(appSettings: ArrayList<AppSetting>) {
        appSettings.forEach {
            settingsCache.set(it.key,it)
        }
    }

    fun callPhone(phoneNumber: String, activity: BaseActivity) {

        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val callIntent = Intent(Intent.ACTION_CALL)

            callIntent.data = Uri.parse(activity.getString(R.string.tel) + phoneNumber)

            activity.startActivity(callIntent)

        } else {

            // Without the permission, only the request is made, with request code 100, and no call
            // is placed in this pass.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE), 100
            )

        }

    }

}
