/*
 * Reports whether a network is connected at the moment of the call. Each getConnectivity reads
 * ConnectivityManager afresh and wraps the answer in a fixed Connectivity.
 */
package app.news.addnews

import android.content.Context
import android.net.ConnectivityManager

/**
 * The device state a form checks before it sends: whether a network is connected now.
 */
class AppSession(private val context: Context) {

    fun getConnectivity(): Connectivity {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which counts as unavailable.
        return Connectivity(manager.activeNetworkInfo?.isConnected == true)
    }

    class Connectivity(private val available: Boolean) {
        fun isAvailable(): Boolean = available
    }
}
