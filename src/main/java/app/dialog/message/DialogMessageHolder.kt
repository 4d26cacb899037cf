/*
 * Pairs a dialog with its message TextView and a mutable dismissed flag that starts as false.
 */
package app.dialog.message

import com.afollestad.materialdialogs.MaterialDialog
import android.widget.TextView

internal class DialogMessageHolder(val dialog: MaterialDialog, val messageTextView: TextView) {
    var isDismissed = false
}
