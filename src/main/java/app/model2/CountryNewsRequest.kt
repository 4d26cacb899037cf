/*
 * Paged request that adds a country string, which defaults to "in".
 */
package app.model2

import com.google.gson.annotations.SerializedName
import app.model.request.PagedRequest

class CountryNewsRequest : PagedRequest() {
    @SerializedName("country")
    var country: String = "in"
}
