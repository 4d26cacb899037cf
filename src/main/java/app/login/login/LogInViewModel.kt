/*
 * Runs the login screen. Init restores the remember-me switch and, when it is on, prefills the
 * requestDTO credentials from preferences, then attaches a NetworkController that reports through
 * the LoadCallback methods. A LoginResponse with status 404 offers sign-up using the entered
 * credentials. Otherwise an activated user's token, profile and balance are stored, the analytics
 * identity is set and a login event is logged before the dashboard opens. A deactivated user
 * instead gets a dialog that closes the app.
 */
package app.login.login

import android.os.Build
import android.os.Bundle
import android.widget.Switch
import androidx.lifecycle.MutableLiveData
import app.weearn.R
import app.weearn.BuildConfig
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.model.ResponseBase
import app.callback.LoadCallback
import app.ui.toast.ToastHelper
import app.resources.ResourceIds
import app.ui.AppBaseModel
import com.prisatix.weearn.base.MyApplication
import app.di.AppComponent
import app.di.network.NetworkController
import app.model.request.BaseRequest
import app.model.response.LoginResponse
import com.prisatix.weearn.ui.dashboard.DashboardActivity
import com.prisatix.weearn.ui.login.sign_up.SignUpActivity
import com.prisatix.weearn.ui.login.login.LoginActivity
import app.analytics.AnalyticsHelper

class LogInViewModel(activity: LoginActivity) : AppBaseModel(activity), LoadCallback {
  private var loginActivity: LoginActivity = activity
  @JvmField
  var requestDTO = BaseRequest()
  /** LoginBinding's progress layer (the base's isLoaded) and error layer (the base's isEmpty). */
  @JvmField
  val loading: MutableLiveData<Boolean> = isLoaded
  @JvmField
  val rememberMe: MutableLiveData<Boolean> = isEmpty

  init {
    ((activity.applicationContext as MyApplication).applicationComponent as AppComponent).injectLogInViewModel(this)
    initialize()
    // The switch mirrors the saved REMEMBER_ME flag and is off when nothing was stored.
    activity.findViewById<Switch>(ResourceIds.swRememberMe).isChecked = preferenceHelper.getBoolean("REMEMBER_ME", false)
    // Saved credentials are restored only while remember-me is on. The stored userName is the
    // mobile number that onComplete writes after a successful login.
    if (preferenceHelper.getBoolean("REMEMBER_ME", false)) {
      requestDTO.password = preferenceHelper.getString("password", "")
      requestDTO.userName = preferenceHelper.getString("userName", "")
    }
    networkController = NetworkController(activity, this, this)
  }

  override fun onComplete(response: ResponseBase) {
    if (response is LoginResponse) {
      // A 404 status takes the not-registered path. Any other status, or none at all, is handled
      // as a normal login response.
      if (response.status!=null && response.status == 404){
        run {
          // The credentials are captured now so the Yes button can pass them to SignUpActivity. If
          // either is null, this throws before the dialog is shown.
          val userName = requestDTO.userName!!
          val password = requestDTO.password!!
          val dialog = MaterialDialog(appActivity)
          dialog.title(text = appActivity.getString(R.string.alert))
          dialog.icon(R.drawable.ic_person_outline)
          dialog.cancelable(false)
          dialog.cornerRadius(1f)
          dialog.lifecycleOwner(appActivity)
          dialog.message(text = appActivity.getString(R.string.you_are_not_regostered_with_us_register_with_us))
          dialog.positiveButton(text = appActivity.getString(R.string.yes)) {SignUpActivity.start(appActivity, userName, password)}
          dialog.negativeButton(text = appActivity.getString(R.string.no)) {dialog.dismiss()}
          dialog.show()
        }
      }else {
        val user = response.user!!
        // activated is tested through its string form, so only a value that prints as "true", in
        // any letter case, counts as active.
        if (user.activated.toString().toBoolean()) {
          preferenceHelper.putString("ACCESS_TOKEN", response.accessToken!!)
          AnalyticsHelper.userId=user.uniqueId
          AnalyticsHelper.userName=user.getFullName()
          AnalyticsHelper.userNumber=user.mobileNumber!!
          val bundle= Bundle()
          bundle.putString("PROPERTY_USER_ID",AnalyticsHelper.userId)
          bundle.putString("PROPERTY_USER_NAME", AnalyticsHelper.userName)
          bundle.putString("PROPERTY_USER_NUMBER", AnalyticsHelper.userNumber)
          bundle.putString("PROPERTY_USER_DEVICE_ID",Build.DEVICE)
          bundle.putString("PROPERTY_USER_APP_VERSION", BuildConfig.VERSION_NAME)
          bundle.putInt("PROPERTY_USER_APP_VERSION_NUMBER", BuildConfig.VERSION_CODE)
          bundle.putString("PROPERTY_USER_OS_VERSION",Build.VERSION.RELEASE)
          bundle.putString("PROPERTY_USER_DEVICE_MANUFACTURER",Build.MANUFACTURER)
          bundle.putString("PROPERTY_USER_DEVICE_MODEL",Build.MODEL)
          bundle.putInt("EVENT_LOGIN_USER",1)
          // The event bundle records the user identity plus device, OS and app build details under
          // fixed property keys.
          AnalyticsHelper.firebaseAnalytics.logEvent("EVENT_LOGIN_USER",bundle)

          preferenceHelper.putString("USER_ID", user.uniqueId)
          preferenceHelper.putString("MY_REFARAL_CODE", user.referralCode)
          preferenceHelper.putString("userName", user.mobileNumber!!)
          preferenceHelper.putBoolean("VERIFIED", user.verified)
          preferenceHelper.putString("FIRST_NAME", user.firstName!!)
          preferenceHelper.putInt("TRAIL_MEAL", user.trialMeal)
          preferenceHelper.putString("LAST_NAME", user.lastName!!)
          preferenceHelper.putString("EMAIL_ID", user.emailId!!)
          preferenceHelper.putString("ADDRESS", user.address!!)
          preferenceHelper.putString("CITY", user.city!!)
          preferenceHelper.putString("STATE", user.state!!)
          preferenceHelper.putString("PIN_CODE", user.pinCode!!)
          // STAY_LOGED_IN copies the remember-me choice made on this screen.
          preferenceHelper.putBoolean("STAY_LOGED_IN", preferenceHelper.getBoolean("REMEMBER_ME", false))
          preferenceHelper.putBoolean("IS_ADMIN", user.merchant!!)
          // A null or empty wallet balance stores 0. Otherwise the text is parsed, so "12.5"
          // becomes 12.5f, and non-numeric text throws NumberFormatException.
          val balance = if (user.walletBalance.isNullOrEmpty()) 0F else user.walletBalance.toString().toFloat()
          preferenceHelper.putFloat("BALANCE", balance)
          if (user.merchant!!) {
            DashboardActivity.start(appActivity)
          } else {
            DashboardActivity.start(appActivity)
          }
        } else {
          // A deactivated account gets a non-cancelable dialog. Its only button finishes this
          // activity and those below it in the task with the same affinity.
          val dialog = MaterialDialog(appActivity)
          dialog.title(text = appActivity.getString(R.string.alert))
          dialog.icon(R.drawable.ic_launcher_round)
          dialog.cancelable(false)
          dialog.cornerRadius(1f)
          dialog.lifecycleOwner(appActivity)
          dialog.message(text = appActivity.getString(R.string.acount_deactivated))
          dialog.positiveButton(text = appActivity.getString(R.string.close_app)) { dialog.dismiss(); appActivity.finishAffinity() }
          dialog.show()
        }
      }
    }
  }

  /**
   * A failure only shows a toast; the loading state is not touched here.
   */
  override fun onFailure(message: String) {
    ToastHelper.showErrorToast(toast, message)
  }

  override fun onMessage(message: String) {
    ToastHelper.showSuccessToast(toast, message)
  }
}
