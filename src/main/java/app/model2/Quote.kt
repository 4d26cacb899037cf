package app.model2

import a.g.c.s.b_2

/**
 * Every field defaults to an empty string.
 */
class Quote : BaseModel() {
    @b_2("language")
    var language = ""

    @b_2("quote")
    var quote = ""

    @b_2("author")
    var author = ""

    @b_2("background")
    var background = ""

    @b_2("title")
    var title = ""

}
