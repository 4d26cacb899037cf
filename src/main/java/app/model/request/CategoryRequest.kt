package app.model.request

import a.g.c.s.b_2

/**
 * category defaults to empty, and the class inherits the paging defaults.
 */
class CategoryRequest : PagedRequest() {
    @b_2("category")
    var category = ""
}
