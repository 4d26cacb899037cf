/*
 * Base view model that sets up two shared LiveData flags, asks the application's dependency
 * component to inject this instance, and wires any on-screen retry button to resend the network
 * controller's stored request. The init block assigns appActivity and the LiveData fields before
 * calling initInjector. Subclasses inherit the keyboard helper and the injected toast and network
 * fields.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import app.base.BaseViewModel
import com.prisatix.weearn.base.MyApplication
import app.data.prefs.PrefsManager
import app.di.AppComponent
import app.di.network.ApiService
import app.di.network.NetworkController
import app.resources.ResourceIds
import app.ui.toast.ToastHelper
import androidx.lifecycle.MutableLiveData

open class AppBaseModel(appActivity: AppActivity) : BaseViewModel(appActivity) {
    companion object {
        /**
         * Lives in the companion, so every instance shares one value; it starts empty and
         * FcmTokenListener overwrites it when a token request succeeds.
         */
        var fcmToken: String = ""
    }

    /**
     * Compiled as a plain JVM field marked transient, so Java serialization skips it; it starts
     * null.
     */
    @Transient
    @JvmField
    var apiInterface: ApiService? = null
    lateinit var preferenceHelper: PrefsManager

    lateinit var networkController: NetworkController
    lateinit var toast: ToastHelper
    lateinit var appActivity: AppActivity
    /**
     * isListAvailable starts as false in init, while isSwipeRefreshingLoading is created without
     * any value.
     */
    lateinit var isListAvailable: MutableLiveData<Boolean>
    lateinit var isSwipeRefreshingLoading: MutableLiveData<Boolean>

    init {
        this.appActivity = appActivity
        isListAvailable = MutableLiveData()
        isSwipeRefreshingLoading = MutableLiveData()
        isListAvailable.setValue(false)
        // Runs last, after the fields above are assigned.
        initInjector()
    }

    private fun initInjector() {
        val component = (activity.applicationContext as MyApplication).getApplicationComponent() as AppComponent
        component.injectAppBaseModel(this)

        /* adds the click function for any retry button */
        if (activity.findViewById<AppCompatButton>(ResourceIds.btnRetry) != null) {
            // The URL and DTOs are read from networkController when the button is clicked, not
            // when the listener is attached.
            activity.findViewById<AppCompatButton>(ResourceIds.btnRetry).setOnClickListener { view ->
                networkController.sendRequest(networkController.url, networkController.requestDTO, networkController.responseDTO)
            }
        }
    }

    fun closeKeyboard(view: View) {
        // The as? cast gives null if the service is not an InputMethodManager, and then nothing is
        // hidden.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.let {
            it.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }
}
