/*
 * Request body wrapping one NewsArticle, which starts as an empty new instance.
 */
package app.model.request

import com.google.gson.annotations.SerializedName
import app.model2.NewsArticle

class NewsRequest : BaseRequest() {
    @SerializedName("news")
    @JvmField
    var news: NewsArticle = NewsArticle()
}
