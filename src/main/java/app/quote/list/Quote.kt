/*
 * Serializable quote entry with a title and icon resource id.
 */
package app.quote.list

import java.io.Serializable

class Quote : Serializable {

    var title: String? = null

    var iconRes = 0
}
