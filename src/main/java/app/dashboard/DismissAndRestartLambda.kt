package app.dashboard

import a.a.a.d
import com.prisatix.weearn.ui.dashboard.DashboardActivity

class DismissAndRestartLambda(
    private val dialog: d,
    private val activity: DashboardActivity
) : (d) -> Unit {
    override fun invoke(it: d) {
        // Closes the captured dialog, ignoring the argument, then shows the interstitial.
        dialog.dismiss()
        activity.viewModel.showAndResetInterstitial()
    }
}
