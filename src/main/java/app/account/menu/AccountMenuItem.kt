/*
 * One menu entry: a title and an icon drawable resource id.
 */
package app.account.menu

import java.io.Serializable

class AccountMenuItem : Serializable {
    var title: String? = null
    var iconRes: Int = 0
}
