package app.data.network

import okhttp3.Interceptor
import okhttp3.Response

object UserHeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Add here the header field you want
        return chain.proceed(chain.request().newBuilder().header("userName", "userName").header("authorization", "userName").build())
    }
}
