package app.forgetpassword

import com.androidkamallib.library.base.dto.ResponseDTO
import com.androidkamallib.library.listener.ApiResponseListener
import app.ui.toast.ToastHelper
import app.ui.AppBaseModel
import app.di.network.NetworkController

class ForgetPasswordViewModel(activity: ForgetPasswordActivity) : AppBaseModel(activity), ApiResponseListener {

  init {
    networkController = NetworkController(activity, this, this)
    initialize()
  }

  override fun onSuccess(response: ResponseDTO) {
    appActivity.onBackPressed()
  }

  override fun onErrorToast(message: String) {
    ToastHelper.showErrorToast(toast, message)
  }

  override fun showSuccessToast(message: String) {
    ToastHelper.showSuccessToast(toast, message)
  }
}
