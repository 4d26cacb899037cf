/*
 * Request body that adds a nullable uniqueId, null until set, to the base fields.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

class UniqueIdRequest : BaseRequest() {
    @SerializedName("uniqueId")
    var uniqueId: String? = null
}
