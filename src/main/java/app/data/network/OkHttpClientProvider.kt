/*
 * Factory that builds a new OkHttp client on each get(), with 30-second connect and read timeouts.
 * Application interceptors run in the order added, so logging wraps UserHeaderInterceptor.
 * CacheControlInterceptor runs only for requests that reach the network.
 */
package app.data.network

import app.di.network.ApiClient
import dagger.internal.Factory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client every request goes through.
 */
class OkHttpClientProvider(private val networkModule: ApiClient, private val loggingInterceptorProvider: HttpLoggingInterceptorProvider) :
    Factory<OkHttpClient> {
    override fun get(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptorProvider.get())
        .addInterceptor(UserHeaderInterceptor)
        .addNetworkInterceptor(CacheControlInterceptor)
        .build()
}
