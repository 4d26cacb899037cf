/*
 * Handles a rating submission: exactly five stars opens the store listing and leaves the dialog
 * open, while any lower rating shows a thank-you toast, dismisses the dialog and shows the
 * interstitial.
 */
package app.dashboard

import com.afollestad.materialdialogs.MaterialDialog
import android.widget.RatingBar
import app.weearn.R
import com.prisatix.weearn.ui.dashboard.DashboardActivity

class RatingSubmitLambda(
    private val dialog: MaterialDialog,
    private val ratingBar: RatingBar,
    private val activity: DashboardActivity
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        if (ratingBar.rating == 5F)
            activity.viewModel.openStoreLink("app.weearn")
        else {
            activity.toast.showLongToast(activity.getString(R.string.thank_you))
            dialog.dismiss()
            activity.viewModel.showAndResetInterstitial()

        }
    }
}
