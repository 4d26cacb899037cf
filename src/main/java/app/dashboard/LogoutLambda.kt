/*
 * Logs the user out from a dialog action: it blanks the stored user, token, profile and date
 * strings, resets the login and admin flags and the balance, clears the session cache, then opens
 * the login screen.
 */
package app.dashboard

import com.afollestad.materialdialogs.MaterialDialog
import app.common.AppSettings
import com.prisatix.weearn.ui.dashboard.DashboardActivity
import com.prisatix.weearn.ui.login.login.LoginActivity

class LogoutLambda(private val activity: DashboardActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.viewModel.apply {
            preferenceHelper.putString("USER_ID", "")
            preferenceHelper.putString("ACCESS_TOKEN", "")
            preferenceHelper.putString("userName", "")
            preferenceHelper.putString("FIRST_NAME", "")
            preferenceHelper.putString("FCM_TOKEN", "")
            preferenceHelper.putString("LAST_NAME", "")
            preferenceHelper.putString("password", "")
            preferenceHelper.putString("Today's Date", "")
            preferenceHelper.putBoolean("STAY_LOGED_IN", false)
            preferenceHelper.putBoolean("IS_ADMIN", false)
            preferenceHelper.putFloat("BALANCE", 0F)
            // clearing cached details
            AppSettings.SessionCache.clear()
            // should go to login page when logged out.
            LoginActivity.start(this.activity)

        }
    }
}
