/*
 * OkHttp interceptor that lets each call proceed, then rewrites the response's Cache-Control
 * header to a two-minute max-age, whatever the server sent.
 */
package app.data.network

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

object CacheControlInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Add here the header field you want
        val cacheControlHeader = CacheControl.Builder()
            .maxAge(2, TimeUnit.MINUTES)
            .build()
        // header() replaces any existing Cache-Control value rather than adding a second one, and
        // toString renders it as max-age=120.
        return response.newBuilder().header("Cache-Control", cacheControlHeader.toString()).build()
    }
}
