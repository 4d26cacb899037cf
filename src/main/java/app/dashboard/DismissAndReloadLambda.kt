/*
 * Dialog callback that dismisses the captured dialog rather than the one it is invoked with, then
 * asks the dashboard view model to show and reset its interstitial.
 */
package app.dashboard

import com.afollestad.materialdialogs.MaterialDialog
import com.prisatix.weearn.ui.dashboard.DashboardActivity

class DismissAndReloadLambda(
    private val dialog: MaterialDialog,
    private val activity: DashboardActivity
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        activity.viewModel.showAndResetInterstitial()
    }
}
