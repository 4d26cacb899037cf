package app.model.request

import a.g.c.s.b_2
import app.model2.User

/**
 * Same shape as ProfileRequest, and user starts as a fresh User rather than null.
 */
class UserRequest : BaseRequest() {
    @b_2("user")
    var user: User = User()
}
