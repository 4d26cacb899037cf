/*
 * Holds the shared fields that every other class in this package extends, either directly or
 * through PagedRequest. Each field's JSON key is given by its @SerializedName.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

open class BaseRequest {

    @SerializedName("accessToken")
    var accessToken: String? = null

    @SerializedName("userName")
    @JvmField
    var userName: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("password")
    @JvmField
    var password: String? = null

    @SerializedName("extraHeader")
    var extraHeader: String? = null

    /**
     * Read from the clock when the instance is constructed, as decimal milliseconds. A reused
     * instance keeps that first value.
     */
    @SerializedName("timestamp")
    var timestamp: String = System.currentTimeMillis().toString()

    @SerializedName("requestedUserId")
    @JvmField
    var requestedUserId: String = ""

    @SerializedName("appId")
    var appId: String = "YOUR_APP_ID"
}
