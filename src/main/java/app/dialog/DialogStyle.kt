/*
 * Applies the common set-up to a MaterialDialog over an AppActivity: the activity becomes its
 * lifecycle owner.
 */
package app.dialog

import app.ui.AppActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/**
 * The app's dialog set-up: the dialog follows the screen's lifecycle, so it is dismissed with it.
 */
fun applyStyle(dialog: MaterialDialog, activity: AppActivity) {
    dialog.lifecycleOwner(activity)
}
