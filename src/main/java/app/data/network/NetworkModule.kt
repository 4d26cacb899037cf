/*
 * Abstract holder of a Context and a base URL for network setup.
 */
package app.data.network

import android.content.Context

abstract class NetworkModule(val context: Context, val baseURL: String) {

    /**
     * Taken from the literal NetworkModule class, so subclasses also get "NetworkModule" here.
     */
    val simpleName: String = NetworkModule::class.java.simpleName
}
