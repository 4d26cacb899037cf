package app.model.request

import a.g.c.s.b_2

/**
 * uniqueId defaults to null here, unlike PagedRequest where it defaults to an empty string.
 */
class UniqueIdRequest : BaseRequest() {
    @b_2("uniqueId")
    var uniqueId: String? = null
}
