package app.data.network

import app.di.network.ApiClient
import dagger.internal.Factory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client every request goes through.
 */
class Repository(private val networkModule: ApiClient, private val localDataSource: LocalDataSource) :
    Factory<OkHttpClient> {
    override fun get(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(localDataSource.get())
        .addInterceptor(UserHeaderInterceptor)
        .addNetworkInterceptor(CacheControlInterceptor)
        .build()
}
