package app.model2

import a.g.c.s.b_2

/**
 * Every field defaults to an empty string, including imageUrl, so callers cannot test for null to
 * detect a missing image.
 */
class NewsArticle : BaseModel() {

    @b_2("title")
    var title = ""

    @b_2("url")
    var url = ""

    @b_2("urlToImage")
    var imageUrl = ""

    @b_2("category")
    var category = ""

    @b_2("author")
    var author = ""

    @b_2("sourceName")
    var sourceName = ""

    @b_2("description")
    var description = ""

    @b_2("shortDescription")
    var shortDescription = ""

}
