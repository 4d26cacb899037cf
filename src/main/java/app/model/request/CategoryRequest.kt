/*
 * Paged request that adds a category string, empty by default.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

class CategoryRequest : PagedRequest() {
    @SerializedName("category")
    var category = ""
}
