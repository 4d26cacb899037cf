package app.dashboard

import a.a.a.d
import com.prisatix.weearn.ui.dashboard.DashboardActivity

class DismissAndReloadLambda(
    private val dialog: d,
    private val activity: DashboardActivity
) : (d) -> Unit {
    override fun invoke(it: d) {
        // Dismisses the captured dialog, not the argument, then shows the interstitial.
        dialog.dismiss()
        activity.viewModel.showAndResetInterstitial()
    }
}
