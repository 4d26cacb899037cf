package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, including imageUrl, so callers cannot test for null to
 * detect a missing image.
 */
class NewsArticle : BaseModel() {

    @SerializedName("title")
    var title = ""

    @SerializedName("url")
    var url = ""

    @SerializedName("urlToImage")
    var imageUrl = ""

    @SerializedName("category")
    var category = ""

    @SerializedName("author")
    var author = ""

    @SerializedName("sourceName")
    var sourceName = ""

    @SerializedName("description")
    var description = ""

    @SerializedName("shortDescription")
    var shortDescription = ""

}
