package app.model.request

import a.g.c.s.b_2

/**
 * The credential fields default to null, and requestedUserId defaults to an empty string.
 */
open class BaseRequest {

    @b_2("accessToken")
    var accessToken: String? = null

    @b_2("userName")
    var userName: String? = null

    @b_2("userId")
    var userId: String? = null

    @b_2("password")
    var password: String? = null

    @b_2("extraHeader")
    var extraHeader: String? = null

    /**
     * Set once when the object is built, so reusing a request sends its creation time.
     */
    @b_2("timestamp")
    var timestamp: String = System.currentTimeMillis().toString()

    @b_2("requestedUserId")
    var requestedUserId: String = ""

    @b_2("appId")
    var appId: String = "YOUR_APP_ID"
}
