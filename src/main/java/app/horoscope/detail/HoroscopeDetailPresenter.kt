/*
 * Fetches and shows one zodiac sign's daily reading. The constructor injects dependencies, reads
 * the Zodiac from the launching intent, sets the header icon and title, and sends a request
 * holding the device info, today's date and the sign. The network controller calls back through
 * LoadCallback. onComplete publishes the returned Horoscope into horoscopes, logs an analytics
 * event and sets the compatibility icon, while onFailure hides the loader and shows a toast. The
 * loader is shown just before the request and hidden in both callbacks.
 */
package app.horoscope.detail

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsHelper
import app.callback.LoadCallback
import app.date.createCalendar
import app.di.network.NetworkController
import app.horoscope.list.Zodiac
import app.model.ResponseBase
import app.model.request.HoroscopeRequest
import app.model.response.HoroscopeResponse
import app.model2.Horoscope
import app.ui.AppBaseModel
import app.ui.toast.ToastHelper
import app.weearn.R
import app.weearn.BuildConfig
import com.prisatix.weearn.base.MyApplication
import app.di.AppComponent
import com.prisatix.weearn.ui.horoscope.detail.HoroscopeActivity
import java.text.SimpleDateFormat

class HoroscopeDetailPresenter(val mHoroscopeActivity: HoroscopeActivity) : AppBaseModel(mHoroscopeActivity), LoadCallback {

    @JvmField
    val horoscopes = MutableLiveData<Horoscope>()

    /**
     * Injection runs first, and networkController must be assigned before populateDeviceInfo and
     * sendRequest use it below.
     */
    init {
        ((appActivity.applicationContext as MyApplication).applicationComponent as AppComponent).injectHoroscopeDetailPresenter(this)

        hideLoading()

        // A missing extra makes this cast throw, as does a null title on the next line.
        val zodiac: Zodiac = appActivity.intent.getSerializableExtra("HOROSCOPE") as Zodiac
        val sign = zodiac.title!!

        setZodiacIcon(sign, appActivity.findViewById(R.id.ivHoroscope))
        // Receives this presenter twice; its calls come back to onComplete, onFailure and
        // onMessage.
        networkController = NetworkController(appActivity, this, this)

        mHoroscopeActivity.setTitle(sign)

        // Uses the device's default locale, so the month name follows the device language, for
        // example a full month name, a two-digit day and a four-digit year.
        val currentDate = SimpleDateFormat("MMMM dd, yyyy").format(createCalendar().time)

        val request = HoroscopeRequest()
        networkController.populateDeviceInfo(request)
        request.currentDate = currentDate
        request.sign = sign

        // Matched by hideLoading in onFailure and onComplete.
        showLoading()
        networkController.sendRequest("/horoscope/v1/getHoroscope", request, HoroscopeResponse())
    }

    /**
     * Compares against localized string resources, so a sign matches only if it equals the text
     * for the current device language. The first match wins, and no match leaves the view's image
     * unchanged.
     */
    fun setZodiacIcon(sign: String, view: ImageView) {
        when (sign) {
            appActivity.getString(R.string.scorpio) -> view.setImageResource(R.drawable.ic_scorpio)
            appActivity.getString(R.string.aquarius) -> view.setImageResource(R.drawable.ic_aquarius)
            appActivity.getString(R.string.aries) -> view.setImageResource(R.drawable.ic_aries)
            appActivity.getString(R.string.cancer) -> view.setImageResource(R.drawable.ic_cancer)
            appActivity.getString(R.string.capricorn) -> view.setImageResource(R.drawable.ic_capricorn)
            appActivity.getString(R.string.gemini) -> view.setImageResource(R.drawable.ic_gemini)
            appActivity.getString(R.string.libra) -> view.setImageResource(R.drawable.ic_libra)
            appActivity.getString(R.string.virgo) -> view.setImageResource(R.drawable.ic_virgo)
            appActivity.getString(R.string.taurus) -> view.setImageResource(R.drawable.ic_taurus)
            appActivity.getString(R.string.sagittarius) -> view.setImageResource(R.drawable.ic_sagittarius)
            appActivity.getString(R.string.leo) -> view.setImageResource(R.drawable.ic_leo)
            appActivity.getString(R.string.pisces) -> view.setImageResource(R.drawable.ic_pisces)
        }
    }

    /**
     * Hides the loader and shows a toast. Nothing here retries the request.
     */
    override fun onFailure(message: String) {
        hideLoading()
        ToastHelper.showErrorToast(toast, message)
    }

    /**
     * Messages are ignored on this screen.
     */
    override fun onMessage(message: String) {
    }

    override fun onComplete(response: ResponseBase) {
        hideLoading()

        // Only HoroscopeResponse is handled; any other response just hides the loader.
        when (response) {
            is HoroscopeResponse -> {
                // LiveData.setValue must run on the main thread.
                horoscopes.value = response.horoscope
                // Throws if the response has no sign.
                val sign = response.horoscope.sign!!

                val params = Bundle()
                params.putString("PROPERTY_USER_ID", AnalyticsHelper.userId)
                params.putString("PROPERTY_USER_NAME", AnalyticsHelper.userName)
                params.putString("PROPERTY_USER_NUMBER", AnalyticsHelper.userNumber)
                params.putString("PROPERTY_USER_DEVICE_ID", Build.DEVICE)
                params.putString("PROPERTY_USER_APP_VERSION", BuildConfig.VERSION_NAME)
                params.putInt("PROPERTY_USER_APP_VERSION_NUMBER", BuildConfig.VERSION_CODE)
                params.putString("PROPERTY_USER_OS_VERSION", Build.VERSION.RELEASE)
                params.putString("PROPERTY_USER_DEVICE_MANUFACTURER", Build.MANUFACTURER)
                params.putString("PROPERTY_USER_DEVICE_MODEL", Build.MODEL)
                params.putString("EVENT_READ_HOROSCOPE", sign)

                // The event name matches the parameter key that carries the sign.
                AnalyticsHelper.firebaseAnalytics.logEvent("EVENT_READ_HOROSCOPE", params)

                // The compatibility sign goes through the same name lookup; a null compatibility
                // throws here.
                setZodiacIcon(horoscopes.value!!.compatibility!!, appActivity.findViewById(R.id.ivCompatability))
            }
        }
    }
}
