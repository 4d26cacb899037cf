/*
 * Gson model of a reply holding the quote list read from the quoteList key.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.Quote
import com.google.gson.annotations.SerializedName

class QuoteListResponse : ResponseBase() {
    @SerializedName("quoteList") var quoteList: ArrayList<Quote> = ArrayList()
}
