/*
 * Request body that names a sign and a date, sent under the keys sign and current_date.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

class HoroscopeRequest : BaseRequest() {
    @SerializedName("current_date")
    var currentDate: String = ""
    @SerializedName("sign")
    var sign: String = ""
}
