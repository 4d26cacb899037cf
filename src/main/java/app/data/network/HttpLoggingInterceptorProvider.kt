/*
 * Factory for the HTTP logging interceptor. BODY level logs request and response lines, headers
 * and bodies. Each get() builds a new interceptor that writes through HttpLogger.
 */
package app.data.network

import app.di.network.ApiClient
import dagger.internal.Factory
import okhttp3.logging.HttpLoggingInterceptor

/**
 * First link of the HTTP chain: the logging interceptor, writing through HttpLogger.
 */
class HttpLoggingInterceptorProvider(private val networkModule: ApiClient) : Factory<HttpLoggingInterceptor> {
    override fun get(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(HttpLogger(networkModule)).setLevel(HttpLoggingInterceptor.Level.BODY)
}
