package app.model2

import a.g.c.s.b_2

/**
 * All fields default to empty strings, so an unset field is never null.
 */
class Content : BaseModel() {
    @b_2("description")
    var description = ""

    @b_2("language")
    var language = ""

    @b_2("category")
    var category = ""

    @b_2("date")
    var date = ""

    @b_2("title")
    var title = ""

    @b_2("text")
    var text = ""
}
