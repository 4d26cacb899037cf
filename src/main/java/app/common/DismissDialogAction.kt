/*
 * A shared callback that cancels whichever dialog it is given.
 */
package app.common

import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogAction : Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {
        dialog.cancel()
    }

}
