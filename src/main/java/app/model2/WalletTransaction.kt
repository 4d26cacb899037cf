package app.model2

import a.g.c.s.b_2

class WalletTransaction : BaseModel() {
    @b_2("coin")
    var coin = "0"

    @b_2("status")
    var status = ""

    @b_2("userId")
    var userId = ""

    @b_2("newsId")
    var newsId: String = ""

    @b_2("closingBalance")
    var closingBalance: String = "0"

    @b_2("timeAt")
    var timeAt: String = ""

    @b_2("dateAt")
    var dateAt: String = ""

    @b_2("note")
    var note = ""

    @b_2("type")
    var type = ""

    /**
     * Joins eight fields with no separator, so coin "5" and closingBalance "20" appear as "520".
     */
    override fun toString(): String {
        return createdAt + updatedAt + coin+closingBalance+timeAt+dateAt+note+type
    }
}
