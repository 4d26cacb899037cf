/*
 * Quote with author, title, language and a background string, all empty by default.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class Quote : BaseModel() {
    @SerializedName("language")
    var language = ""

    @SerializedName("quote")
    var quote = ""

    @SerializedName("author")
    var author = ""

    @SerializedName("background")
    var background = ""

    @SerializedName("title")
    var title = ""

}
