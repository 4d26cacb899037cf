/*
 * Backs the forgotten-password screen. The constructor attaches a NetworkController that reports
 * back through this object's LoadCallback methods. A completed request leaves the screen through
 * back navigation. A failure hides the progress state and shows an error toast.
 */
package app.forgetpassword

import androidx.lifecycle.MutableLiveData
import app.model.ResponseBase
import app.callback.LoadCallback
import app.ui.toast.ToastHelper
import app.ui.AppBaseModel
import app.di.network.NetworkController
import com.prisatix.weearn.ui.login.forget_password.ForgetPasswordActivity

class ForgetPasswordViewModel(activity: ForgetPasswordActivity) : AppBaseModel(activity), LoadCallback {
  /** The reset form's progress layer (the base's isLoaded) and error layer (the base's isEmpty). */
  @JvmField
  val formValid: MutableLiveData<Boolean> = isLoaded
  @JvmField
  val loading: MutableLiveData<Boolean> = isEmpty

  init {
    networkController = NetworkController(activity, this, this)
    initialize()
  }

  override fun onComplete(response: ResponseBase) {
    appActivity.onBackPressed()
  }

  override fun onFailure(message: String) {
    // Only the failure path hides loading, since success leaves the screen instead.
    hideLoading()
    ToastHelper.showErrorToast(toast, message)
  }

  override fun onMessage(message: String) {
    ToastHelper.showSuccessToast(toast, message)
  }
}
