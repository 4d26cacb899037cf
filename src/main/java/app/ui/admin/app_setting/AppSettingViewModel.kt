/*
 * Binds the admin settings screen to the cached server settings. The constructor fills every field
 * from the cache. After a successful save, the returned list reloads the cache and the form is
 * filled again from it. A failure leaves both the cache and the form as they were and only shows
 * an error.
 */
package app.ui.admin.app_setting

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import app.callback.LoadCallback
import app.common.AppSettings
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.response.AppSettingListResponse
import app.ui.AppBaseModel
import app.weearn.R
import com.google.android.material.textfield.TextInputEditText
import com.prisatix.weearn.ui.admin.app_setting.AppSettingActivity

/**
 * The admin's settings form: filled from the cached server settings; AdminSettingsBinding sends
 * the edited form and the saved list comes back here.
 */
class AppSettingViewModel(activity: AppSettingActivity) : AppBaseModel(activity), LoadCallback {

    /**
     * Aliases of the base's isLoaded and isEmpty under the names the layout binds; each pair is
     * the same live data object, so setting one sets the other.
     */
    @JvmField
    val appSettingsLiveData: MutableLiveData<Boolean> = isLoaded

    @JvmField
    val forceUpdateLiveData: MutableLiveData<Boolean> = isEmpty

    init {
        networkController = NetworkController(activity, this, this)
        fillForm()
    }

    private fun fillForm() {
        // Each text field is paired with its setting key and filled with that setting read as a
        // string; adding a field to the form means adding one pair here.
        mapOf(
            R.id.tieAppMessage to AppSettings.dashboardMessageKey,
            R.id.tieAppVersion to AppSettings.appVersionKey,
            R.id.tieAppUpdateNote to AppSettings.appUpdateMessageKey,
            R.id.tieForceUpdateDate to AppSettings.forceAppUpdateDateKey,
            R.id.tieContactNumber to AppSettings.contactNumberKey,
            R.id.tieReferralBonus to AppSettings.referralBonusKey,
            R.id.tieLoginBonus to AppSettings.loginBonusKey,
            R.id.tieWatchVideoBonus to AppSettings.watchVideoBonusKey,
            R.id.tieReadNewsBonus to AppSettings.newsReadBonusKey,
            R.id.tieCoinPerRupee to AppSettings.coinPerRupeeKey,
            R.id.tieMinimumWithdrawCoin to AppSettings.minimumWithdrawLimitKey,
            R.id.tieRegistrationBonus to AppSettings.registrationBonusKey,
            R.id.tieEarningLevel to AppSettings.earningLevelKey
        ).forEach { (id, key) ->
            activity.findViewById<TextInputEditText>(id).setText(AppSettings.getSettingValue(key, AppSettings.stringClassName))
        }
        // toBoolean is true only for "true" in any letter case, so a stored "TRUE" turns the
        // switch on while "1" or "yes" leave it off.
        activity.findViewById<SwitchCompat>(R.id.swForceUpdate).isChecked =
            AppSettings.getSettingValue(AppSettings.forceUpdateKey, AppSettings.stringClassName).toBoolean()
        activity.findViewById<SwitchCompat>(R.id.swLockApp).isChecked =
            AppSettings.getSettingValue(AppSettings.lockAppKey, AppSettings.stringClassName).toBoolean()
    }

    fun onClicked(view: View) = closeKeyboard(view)

    override fun onComplete(response: ResponseBase) {
        hideLoading()
        if (response is AppSettingListResponse) {
            // The cache is loaded first, then the form: fillForm reads through AppSettings, so
            // swapping these two steps would show the old values.
            AppSettings.loadSettings(response.appSettingList)
            fillForm()
        }
    }

    override fun onFailure(message: String) {
        hideLoading()
        toast.showErrorToast(message)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }
}
