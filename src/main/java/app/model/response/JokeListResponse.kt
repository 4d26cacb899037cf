/*
 * Gson model of a reply holding a list of jokes, each typed as Content.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.Content
import com.google.gson.annotations.SerializedName

class JokeListResponse : ResponseBase() {
    @SerializedName("jokeList") var jokeList: ArrayList<Content> = ArrayList()
}
