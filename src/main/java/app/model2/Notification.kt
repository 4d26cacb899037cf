package app.model2

import a.g.c.s.b_2

class Notification : BaseModel() {
    @b_2("receiver")
    var receiver: String = ""

    @b_2("title")
    var title: String = ""

    /**
     * readStatus is stored as a String rather than a Boolean.
     */
    @b_2("message")
    var message: String = ""

    @b_2("to")
    var to: String = ""

    @b_2("readStatus")
    var readStatus: String = ""

    @b_2("channel")
    var channel: String = ""

    @b_2("image")
    var image: String = ""
}
