/*
 * Dialog button handler that opens the account verification screen from the view model's activity
 * and ignores the dialog it is given.
 */
package app.dashboard

import com.afollestad.materialdialogs.MaterialDialog
import com.prisatix.weearn.ui.verify.VerifyAccountActivity

class VerifyClickHandler(val viewModel: DashboardViewModel) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        VerifyAccountActivity.start(viewModel.appActivity)
    }
}
