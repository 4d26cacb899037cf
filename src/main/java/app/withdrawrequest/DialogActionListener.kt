/*
 * Implements the dialog's button callback as a function type, one instance per button, with code
 * fixed at construction. Code 0 starts the verification screen and does not dismiss the dialog.
 */
package app.withdrawrequest

import com.afollestad.materialdialogs.MaterialDialog
import com.prisatix.weearn.ui.verify.VerifyAccountActivity

/**
 * Buttons of the verify-mobile dialog on the withdraw list: code 0 opens the verification
 * screen, any other code closes the dialog.
 */
class DialogActionListener(private val code: Int, private val viewModel: WithdrawRequestViewModel) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        if (code == 0) VerifyAccountActivity.start(viewModel.appActivity)
        else dialog.dismiss()
    }
}
