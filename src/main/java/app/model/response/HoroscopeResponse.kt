/*
 * Gson model of a reply wrapping a single Horoscope, preset to a fresh instance.
 */
package app.model.response

import app.model.ResponseBase
import app.model2.Horoscope
import com.google.gson.annotations.SerializedName

class HoroscopeResponse : ResponseBase() {
    @SerializedName("horoscope") var horoscope: Horoscope = Horoscope()
}
