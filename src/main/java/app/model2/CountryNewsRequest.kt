package app.model2

import a.g.c.s.b_2
import app.model.request.PagedRequest

/**
 * Defaults to country "in" and inherits pageNo 1 and limit 50 from PagedRequest.
 */
class CountryNewsRequest : PagedRequest() {
    @b_2("country")
    var country: String = "in"
}
