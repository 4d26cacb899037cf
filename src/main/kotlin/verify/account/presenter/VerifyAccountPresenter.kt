/*
 * Drives an OTP-based account verification screen, with network results coming back through the
 * LoadCallback methods. An EmptyResponse reveals the OTP field and validate button and hides the
 * request button. Any other completed response stores both verified flags in preferences and
 * leaves the screen. The activity calls prepareAction before a request so the loading layer that
 * these callbacks hide is shown.
 */
package verify.account.presenter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.callback.LoadCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.response.EmptyResponse
import app.resources.ResourceIds
import app.ui.AppBaseModel
import com.google.android.material.textfield.TextInputLayout
import com.prisatix.weearn.ui.verify.VerifyAccountActivity

class VerifyAccountPresenter(activity : VerifyAccountActivity) : AppBaseModel(activity) ,
    LoadCallback {

    init {
        // The presenter is passed as both callback arguments, and the controller is assigned
        // before initialize() runs.
        networkController = NetworkController(activity, this, this)
        initialize()
    }

    override fun onComplete(response: ResponseBase) {
        hideLoading()
        if (response is EmptyResponse)
        {
            appActivity.findViewById<AppCompatButton>(ResourceIds.btnValidateOtp).visibility = View.VISIBLE
            appActivity.findViewById<TextInputLayout>(ResourceIds.tilOtp).visibility = View.VISIBLE
            appActivity.findViewById<AppCompatButton>(ResourceIds.btnRequestOtp).visibility = View.GONE
        }
        else {
            preferenceHelper.putBoolean("VERIFIED", true)
            preferenceHelper.putBoolean("VERIFIED_MOBILE", true)
            appActivity.onBackPressed()
        }
    }

    /**
     * Hides the loading layer and shows the message as an error toast, leaving the form views
     * unchanged.
     */
    override fun onFailure(message: String) {
        hideLoading()
        toast.showErrorToast(message)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    /** A button of the form was tapped: the keyboard closes first. */
    fun handleClick(view: View) = hideKeyboard(view)

    /** A request is about to go out: the progress layer shows. */
    fun prepareAction() = showLoading()

    fun getToastHelper() = toast
}
