/*
 * Content item whose title, text, description, category, language and date are all strings that
 * start empty. The date is kept as plain text and never parsed here.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class Content : BaseModel() {
    @SerializedName("description")
    var description = ""

    @SerializedName("language")
    var language = ""

    @SerializedName("category")
    var category = ""

    @SerializedName("date")
    var date = ""

    @SerializedName("title")
    var title = ""

    @SerializedName("text")
    var text = ""
}
