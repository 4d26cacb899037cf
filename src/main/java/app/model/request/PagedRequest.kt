/*
 * Adds paging to BaseRequest for list requests, defaulting to page 1 with limit 50, plus an
 * isAdmin flag and a uniqueId.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

open class PagedRequest : BaseRequest() {
    @SerializedName("isAdmin")
    var isAdmin: Boolean = false

    @SerializedName("limit")
    var limit: Int = 50

    @SerializedName("pageNo")
    var pageNo: Int = 1

    @SerializedName("uniqueId")
    var uniqueId: String = ""
}
