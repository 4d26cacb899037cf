/*
 * Sends every API call as a POST through the model's Retrofit interface and turns the outcome into
 * LoadCallback calls. populateDeviceInfo stamps stored credentials and a device description onto a
 * request, which sendRequest then posts while showing progress. The raw body is re-read as the
 * runtime class of the ResponseBase instance the caller passes. Its status field, not the HTTP
 * code, picks success or failure. A 401 or 403 status also clears the saved session and opens
 * login, while transport errors and unreadable bodies map to string resources.
 */
package app.di.network

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.ui.AppBaseModel
import app.model.request.BaseRequest
import app.weearn.BuildConfig
import app.weearn.R
import app.model.ResponseBase
import app.callback.LoadCallback
import com.google.gson.Gson
import com.prisatix.weearn.ui.login.login.LoginActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

class NetworkController(context: Context, appBaseModel: AppBaseModel, apiResponseListener: LoadCallback) {
    var appBaseModel = appBaseModel
    var apiResponseListener = apiResponseListener
    var context: Context? = context
    private val TAG = NetworkController::class.simpleName.toString()
    /**
     * Hold the arguments of the latest sendRequest and are overwritten on every call.
     */
    var url: String = ""
    var requestDTO = BaseRequest()
    var responseDTO = ResponseBase()

    /**
     * Generic so the caller gets back the same request subtype it passed in, changed in place;
     * preference keys that are absent yield empty strings.
     */
    fun <T : BaseRequest> populateDeviceInfo(requestDTO: T): T {
        requestDTO.accessToken = appBaseModel.preferenceHelper.getString("ACCESS_TOKEN", "")
        requestDTO.password = appBaseModel.preferenceHelper.getString("password", "")
        requestDTO.userName = appBaseModel.preferenceHelper.getString("userName", "")
        requestDTO.userId = appBaseModel.preferenceHelper.getString("USER_ID", "")

        // Builds one comma-separated description line, e.g. starting "Device Id: <android id>, App
        // Id: app.weearn, App Version Code: ..."; the build type is always the literal "release",
        // and context!! throws if context is null.
        requestDTO.extraHeader = (StringBuilder("Device Id: ")
            .append(Settings.Secure.getString(context!!.getContentResolver(), Settings.Secure.ANDROID_ID))
            .append(", App Id: ")
            .append("app.weearn")
            .append(", App Version Code: ")
            .append(BuildConfig.VERSION_CODE)
            .append(", App Version Name: ")
            .append(BuildConfig.VERSION_NAME)
            .append(", App Build Type: ")
            .append("release")
            .append(", OS : Android")
            .append(", OS Version: ").append(Build.VERSION.RELEASE)
            .append(", OS Code: ").append(Build.VERSION.SDK_INT)
            .append(", Brand: ").append(Build.BRAND)
            .append(", Device: ").append(Build.DEVICE)
            .append(", Manufacturer: ").append(Build.MANUFACTURER)
            .append(", User: ").append(Build.USER).toString())
        return requestDTO
    }

    fun sendRequest(
        url: String,
        requestDTO: BaseRequest,
        responseType: ResponseBase
    ) {
        // Cleared at the start of each call; in the code here only the transport-failure path sets
        // it back to true.
        appBaseModel.isListAvailable.setValue(false)
        appBaseModel.showProgress()
        this.url = url
        this.requestDTO = requestDTO
        this.responseDTO = responseType
        // With no apiInterface the call is null, so nothing is enqueued and neither callback runs.
        val call = appBaseModel.apiInterface?.postRequest(url, requestDTO)
        call?.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>?, response: Response<Any?>?) {
                appBaseModel.hideProgress()
                try {
                    // A null body makes convertResponse throw, so the HTTP code in the catch block
                    // picks the message instead.
                    val responseDTO = convertResponse(response?.body(), responseType)
                    // Success is read from the body's status, so a body status of 404 still counts
                    // as complete; the message is delivered before onComplete.
                    if (responseDTO.status == 201 || responseDTO.status == 200 || responseDTO.status == 205 || responseDTO.status == 404) {
                        apiResponseListener.onMessage(responseDTO.message!!)
                        apiResponseListener.onComplete(responseDTO)
                    } else {
                        if (responseDTO.status == 401 || responseDTO.status == 403) {
                            // Session rejected: clear stored credentials and return to login
                            apiResponseListener.onFailure(responseDTO.message!!)
                            appBaseModel.preferenceHelper.putValue("REMEMBER_ME", false)
                            appBaseModel.preferenceHelper.putValue("KEEP_USER_LOGGED_IN", false)
                            appBaseModel.preferenceHelper.putValue("REMEMBER_PASSWORD", false)
                            appBaseModel.preferenceHelper.putValue("password", "")
                            appBaseModel.preferenceHelper.putValue("BALANCE", 0.0f)
                            appBaseModel.preferenceHelper.putValue("ACCESS_TOKEN", "")
                            // Stored USER_ID and userName are left as they were, so the next
                            // populated request carries them with an empty token and password.
                            LoginActivity.start(appBaseModel.activity)
                        } else
                            apiResponseListener.onFailure(responseDTO.message!!)
                    }
                } catch (e: java.lang.Exception) {
                    Log.e(TAG,"" + e.message)
                    // Reached when the body is null, is not a JSON object, or has a null message;
                    // both 502 and 404 map to server_not_found, and 429 maps to too_many_request.
                    if (response!!.code() == 502)
                        apiResponseListener.onFailure(context!!.getString(R.string.server_not_found))
                    else if (response.code() == 404)
                        apiResponseListener.onFailure(context!!.getString(R.string.server_not_found))
                    else if (response.code() == 429)
                        apiResponseListener.onFailure(context!!.getString(R.string.too_many_request))
                    else apiResponseListener.onFailure(context!!.getString(R.string.something_went_wrong))
                }
            }

            // Runs when no HTTP response arrived; the exception type, checked from DNS failure
            // down to an unknown service, picks the message.
            override fun onFailure(call: Call<Any?>?, t: Throwable?) {
                Log.e("Error",call?.toString() + t.toString())
                appBaseModel.hideProgress()
                appBaseModel.isListAvailable.setValue(true)
                if (t is UnknownHostException)
                    apiResponseListener.onFailure(context!!.getString(R.string.server_not_found))
                else if (t is ConnectException) {
                    apiResponseListener.onFailure("Unable to connect Server.")
                } else {
                    if (t is SocketTimeoutException)
                        apiResponseListener.onFailure(context!!.getString(R.string.time_out_exception_try_again))
                    else if (t is UnknownServiceException)
                        apiResponseListener.onFailure(context!!.getString(R.string.insecure_connection))
                    else
                        apiResponseListener.onFailure(context!!.getString(R.string.something_went_wrong))
                }
            }

        })
    }

    // Round-trips the raw body through a JSON tree into the class of the given response instance
    private fun convertResponse(response: Any?,
                                responseType: ResponseBase): ResponseBase {
        val gson = Gson()
        // Throws if the body is a JSON array or primitive, which sends control to the HTTP-code
        // mapping in onResponse.
        val jsonObject = gson.toJsonTree(response!!).asJsonObject
        // Only the runtime class of responseType is used, so passing a subclass instance yields
        // that subclass with its extra fields filled.
        return gson.fromJson(jsonObject, responseType.javaClass)
    }
}
