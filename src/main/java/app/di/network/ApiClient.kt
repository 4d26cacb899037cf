/*
 * Exposes NetworkModule in this package, passing context and base URL straight through.
 */
package app.di.network

import android.content.Context
import app.data.network.NetworkModule

class ApiClient constructor(context: Context, baseUrl: String) :
    NetworkModule(context, baseUrl)
