package app.dashboard

import a.a.a.d

/**
 * Stateless, so one shared instance dismisses whichever dialog invokes it.
 */
object DismissDialogLambda : (d) -> Unit {
    override fun invoke(dialog: d) {
        dialog.dismiss()
    }
}
