/*
 * Shared dialog callback that only dismisses the dialog it is invoked with.
 */
package app.dashboard

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogLambda : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
