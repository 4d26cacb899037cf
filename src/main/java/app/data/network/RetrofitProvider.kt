/*
 * Factory that builds a Retrofit with Gson conversion and main-thread callbacks. It creates a new
 * OkHttp client each time.
 */
package app.data.network

import android.os.Handler
import android.os.Looper
import app.di.network.ApiClient
import dagger.internal.Factory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit at the client's base URL; the system property backend.url, when set, points it elsewhere.
 */
class RetrofitProvider(private val networkModule: ApiClient, private val okHttpClientProvider: OkHttpClientProvider) : Factory<Retrofit> {
    override fun get(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("backend.url") ?: networkModule.baseURL)
        .client(okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create())
        // Replies are handled on the main thread, as on a device (Retrofit picks this itself only on Android's VM).
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
