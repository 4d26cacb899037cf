package app.model.request

import a.g.c.s.b_2

/**
 * Defaults are pageNo 1 and limit 50, and isAdmin stays false unless it is set.
 */
open class PagedRequest : BaseRequest() {
    @b_2("isAdmin")
    var isAdmin: Boolean = false

    @b_2("limit")
    var limit: Int = 50

    @b_2("pageNo")
    var pageNo: Int = 1

    @b_2("uniqueId")
    var uniqueId: String = ""
}
