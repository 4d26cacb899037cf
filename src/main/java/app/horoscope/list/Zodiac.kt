/*
 * Serializable zodiac entry with a title and icon, passed through intents.
 */
package app.horoscope.list

import java.io.Serializable

class Zodiac : Serializable {

    var title: String? = null

    var iconRes = 0
}
