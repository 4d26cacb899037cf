package app.common

import a.a.a.d

/**
 * This is a stateless singleton, so one instance can be shared as the cancel callback for every
 * dialog.
 */
object DismissDialogAction : Function1<d, Unit> {

    override fun invoke(dialog: d) {
        dialog.cancel()
    }

}
