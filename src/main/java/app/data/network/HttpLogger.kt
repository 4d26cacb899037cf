/*
 * Sends OkHttp logging-interceptor lines to Logcat at debug level, tagged with the module's
 * simpleName.
 */
package app.data.network

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger(val networkModule: NetworkModule) : HttpLoggingInterceptor.Logger {
    override fun log(message: String?) {
        Log.d(networkModule.simpleName, message)
    }

}
