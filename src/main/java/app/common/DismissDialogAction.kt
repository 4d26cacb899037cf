package app.common

import com.afollestad.materialdialogs.MaterialDialog as d

/**
 * This is a stateless singleton, so one instance can be shared as the cancel callback for every
 * dialog.
 */
object DismissDialogAction : Function1<d, Unit> {

    override fun invoke(dialog: d) {
        dialog.cancel()
    }

}
