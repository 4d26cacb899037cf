/*
 * Backs the change-password form. The bound user object holds the entered passwords, and the two
 * live data fields are the base's flags under the names the form uses. The network reply decides
 * the outcome. A LoginResponse sets RESULT_OK and closes the screen, so the caller sees success in
 * its result. A failure keeps the form open and shows an error toast.
 */
package app.ui.changepassword

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.callback.LoadCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.response.LoginResponse
import app.model2.User
import app.ui.AppActivity
import app.ui.AppBaseModel
import br.com.ilhasoft.support.validation.Validator
import com.prisatix.weearn.ui.change_password.ChangePasswordActivity

/**
 * Holds the current and new password the form binds; a LoginResponse to user/v1/changePassword
 * closes the screen with RESULT_OK.
 */
class ChangePasswordViewModel(activity: ChangePasswordActivity) : AppBaseModel(activity), LoadCallback {

    @JvmField
    var user = User()

    /** Progress layer of the form (the base's isLoaded). */
    @JvmField
    val loadedState: MutableLiveData<Boolean> = isLoaded

    /** Error layer of the form (the base's isEmpty). */
    @JvmField
    val emptyState: MutableLiveData<Boolean> = isEmpty

    @JvmField
    val passwordValidator = PasswordValidator(activity)

    init {
        initialize()
        networkController = NetworkController(activity, this, this)
    }

    override fun onComplete(response: ResponseBase) {
        hideLoader()
        if (response is LoginResponse) {
            // Any other response type leaves the screen open with no result set.
            appActivity.setResult(Activity.RESULT_OK)
            appActivity.finish()
        }
    }

    override fun onFailure(message: String) {
        hideLoader()
        toast.showErrorToast(message)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    /** The length and match rules bound on the password fields, checked by the screen's validator. */
    class PasswordValidator(private val activity: AppActivity) {
        /**
         * Returns the activity's own validator rather than building rules, so the checks follow
         * whatever the activity configured.
         */
        fun getRules(): Validator = activity.validator
    }
}
