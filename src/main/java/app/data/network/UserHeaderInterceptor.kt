package app.data.network

import okhttp3.Interceptor
import okhttp3.Response

object UserHeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Headers go on the returned response, not the outgoing request.
        val response = chain.proceed(chain.request())
        // Add here the header field you want
        return response.newBuilder().header("userName", "userName").header("authorization", "userName").build()
    }
}
