/*
 * Gson model of a reply holding the news article list read from the newsList key.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.NewsArticle
import com.google.gson.annotations.SerializedName

class NewsListResponse : ResponseBase() {
    @SerializedName("newsList") var newsList: ArrayList<NewsArticle> = ArrayList()
}
