/*
 * Dialog callback that dismisses the captured dialog, ignoring the invoking one, then has the
 * dashboard view model show and reset its interstitial.
 */
package app.dashboard

import com.afollestad.materialdialogs.MaterialDialog
import com.prisatix.weearn.ui.dashboard.DashboardActivity

class DismissAndRestartLambda(
    private val dialog: MaterialDialog,
    private val activity: DashboardActivity
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        activity.viewModel.showAndResetInterstitial()
    }
}
