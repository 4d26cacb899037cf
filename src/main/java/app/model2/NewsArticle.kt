/*
 * News item fields. Title, description and shortDescription are @JvmField public Java fields; the
 * rest go through accessors.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class NewsArticle : BaseModel() {

    @SerializedName("title")
    @JvmField
    var title = ""

    @SerializedName("url")
    var url = ""

    /**
     * The JSON key urlToImage maps to the Kotlin name imageUrl.
     */
    @SerializedName("urlToImage")
    var imageUrl = ""

    @SerializedName("category")
    var category = ""

    @SerializedName("author")
    var author = ""

    @SerializedName("sourceName")
    var sourceName = ""

    @SerializedName("description")
    @JvmField
    var description = ""

    @SerializedName("shortDescription")
    @JvmField
    var shortDescription = ""

}
