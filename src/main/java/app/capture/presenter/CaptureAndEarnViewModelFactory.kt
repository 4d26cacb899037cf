/*
 * Builds the capture screen's presenter for ViewModelProvider.
 */
package app.capture.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.capture_earn.CaptureAndEarnActivity

class CaptureAndEarnViewModelFactory(var activity: CaptureAndEarnActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // modelClass is ignored and the cast is unchecked, so this factory must only be asked for
        // CaptureAndEarnPresenter.
        return CaptureAndEarnPresenter(activity) as T
    }
}
