package app.model2

import a.g.c.s.b_2

/**
 * Defaults are empty strings and isChanged false, so a new setting sends blank key, value and
 * type.
 */
class AppSetting : BaseModel() {
    @b_2("isChanged")
    var isChanged = false
    @b_2("key")
    var key: String = ""
    @b_2("value")
    var value: String = ""
    @b_2("type")
    var type: String = ""
}
