/*
 * Presenter for the user detail screen that receives network results through LoadCallback. On
 * completion it hides the loader and copies the activated flag into the activity's user when the
 * response is an ActivatedResponse. It asks the activity to rebind the user for every response
 * type. Failures hide the loader and show an error toast.
 */
package app.userdetail.presenter

import app.callback.LoadCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.response.ActivatedResponse
import app.ui.AppBaseModel

import com.prisatix.weearn.ui.admin_home.user.user_detail.UserDetailActivity

class UserDetailPresenter(var userDetailActivity: UserDetailActivity) : AppBaseModel(userDetailActivity), LoadCallback {

    override fun onComplete(response: ResponseBase) {
        hideLoader()
        when(response) {
            is ActivatedResponse -> {
                userDetailActivity.user.activated = response.activated
            }
        }
        userDetailActivity.bindUser()
    }

    override fun onFailure(message: String) {
        hideLoader()
        toast.showErrorToast(message)
    }

    /**
     * Unlike onFailure, this leaves the loader as it is.
     */
    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    /** Shows the loader while the user's details are sent and answered. */
    fun loadUserDetails() = showLoading()

    /**
     * The controller is created with this presenter as its callbacks, and hideLoader runs after it
     * is assigned.
     */
    init{
        networkController = NetworkController(userDetailActivity,this,this)
        hideLoader()
    }

}
