/*
 * Backs the profile screen. On construction it fills a User from stored preferences. When a
 * network call reports a LoginResponse, it writes the fields back and closes the activity with
 * RESULT_OK one second later. It acts as its own LoadCallback for the NetworkController, sending
 * failures to an error toast and messages to a success toast. ConnectivityMonitor turns a
 * ConnectivityManager query into a NetworkState.
 */
package app.profile

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.callback.LoadCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.response.LoginResponse
import app.model2.User
import app.ui.AppBaseModel
import com.prisatix.weearn.ui.profile.ProfileActivity

class ProfileViewModel(var profileActivity : ProfileActivity): AppBaseModel(profileActivity), LoadCallback {

    @JvmField
    var userModel = User()
    /** The form's progress layer (the base's isLoaded). */
    @JvmField
    val isLoading: MutableLiveData<Boolean> = isLoaded
    /** The form is sent only while a network is connected. */
    @JvmField
    val connectivityMonitor = ConnectivityMonitor(profileActivity)

    /**
     * initialize() runs before the NetworkController is built and before any preference is read.
     */
    init {
        initialize()
        networkController = NetworkController(appActivity, this, this)
        userModel.firstName = preferenceHelper.getString("FIRST_NAME","")
        userModel.lastName = preferenceHelper.getString("LAST_NAME","")
        // The mobile number is kept under the "userName" key, and onComplete writes it back under
        // the same key.
        userModel.mobileNumber = preferenceHelper.getString("userName","")
        userModel.emailId = preferenceHelper.getString("EMAIL_ID","")
        userModel.address = preferenceHelper.getString("ADDRESS","")
        userModel.city = preferenceHelper.getString("CITY","")
        userModel.state = preferenceHelper.getString("STATE","")
        userModel.pinCode = preferenceHelper.getString("PIN_CODE","")
    }

    override fun onComplete(result: ResponseBase) {
        if (result is LoginResponse) {
            // Store the saved profile locally, then close the screen with RESULT_OK
            preferenceHelper.putString("userName", userModel.mobileNumber!!)
            preferenceHelper.putString("FIRST_NAME", userModel.firstName!!)
            preferenceHelper.putString("LAST_NAME", userModel.lastName!!)
            preferenceHelper.putString("EMAIL_ID", userModel.emailId!!)
            preferenceHelper.putString("ADDRESS", userModel.address!!)
            preferenceHelper.putString("CITY", userModel.city!!)
            preferenceHelper.putString("STATE", userModel.state!!)
            preferenceHelper.putString("PIN_CODE", userModel.pinCode!!)

            // The no-argument Handler posts to the calling thread's Looper. The isDestroyed check
            // skips setResult and finish if the activity is gone after the one-second delay.
            Handler().postDelayed({
                if (!appActivity.isDestroyed) {
                    val intent = Intent()
                    appActivity.setResult(Activity.RESULT_OK, intent)
                    appActivity.finish()
                }
            }, 1000)
        }

    }

    override fun onFailure(message: String) {
       toast.showErrorToast(message)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    class ConnectivityMonitor(private val context: Context) {
        fun getNetworkState(): NetworkState {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, activeNetworkInfo is null, so the comparison yields false.
            return NetworkState(manager.activeNetworkInfo?.isConnected == true)
        }
    }

    class NetworkState(private val connected: Boolean) {
        fun isConnected() = connected
    }
}
