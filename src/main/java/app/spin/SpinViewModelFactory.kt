/*
 * Lets ViewModelProvider build a SpinViewModel bound to the given activity.
 */
package app.spin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.spin.SpinAndEarnActivity

class SpinViewModelFactory(var activity: SpinAndEarnActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Unchecked cast; modelClass is ignored.
        return SpinViewModel(activity) as T
    }
}
