package app.model.request

import a.g.c.s.b_2
import app.model2.NewsArticle

/**
 * news starts as a new NewsArticle, so every field is an empty string.
 */
class NewsRequest : BaseRequest() {
    @b_2("news")
    var news: NewsArticle = NewsArticle()
}
