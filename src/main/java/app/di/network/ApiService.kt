/*
 * Declares one generic POST call whose target URL and body vary per request.
 */
package app.di.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {
    @POST
    fun postRequest(@Url url:String,@Body baseRequest: Any): Call<Any>
}
