/*
 * Backs the sign-up screen: it fills a User form from the launching intent's extras, then hands
 * itself to a new NetworkController as both callback arguments. It implements LoadCallback, so
 * results come back through onComplete, onFailure and onMessage, which show toasts or leave the
 * screen.
 */
package app.login.signup

import app.callback.LoadCallback
import app.di.network.NetworkController
import androidx.lifecycle.MutableLiveData
import app.model.ResponseBase
import app.model.response.LoginResponse
import app.model2.User
import app.ui.AppActivity
import app.ui.AppBaseModel
import com.prisatix.weearn.ui.login.sign_up.SignUpActivity

class SignUpPresenter(activity: SignUpActivity) : AppBaseModel(activity),
    LoadCallback {
    @JvmField
    var formModel = User()
    /** The sign-up form's progress layer (the base's isLoaded) and error layer (the base's isEmpty). */
    @JvmField
    val formValid: MutableLiveData<Boolean> = isLoaded
    @JvmField
    val loading: MutableLiveData<Boolean> = isEmpty
    /** The screen whose validator checks the rules bound on the form. */
    @JvmField
    val validation: AppActivity = activity

    init {
        // Each extra is copied only when present, so a missing extra leaves the User's default
        // value in place.
        if (activity.intent.hasExtra("userName"))
            formModel.mobileNumber = activity.intent.getStringExtra("userName")!!
        if (activity.intent.hasExtra("password"))
            formModel.password = activity.intent.getStringExtra("password")!!
        initialize()
        networkController = NetworkController(activity,this, this)
    }

    /**
     * Only a LoginResponse triggers anything, and it goes back from the screen; any other response
     * type is ignored.
     */
    override fun onComplete(response: ResponseBase) {
        when (response) {
            is LoginResponse -> {
                appActivity.onBackPressed()
            }
        }
    }
    override fun onFailure(message: String) {
        toast.showErrorToast(message, true)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }
}
