/*
 * Builds the dashboard view model from the given activity and ignores the requested class.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.dashboard.DashboardActivity

class DashboardViewModelFactory(private val activity: DashboardActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The cast to T is unchecked, so asking for another ViewModel type fails only where the
        // result is used.
        @Suppress("UNCHECKED_CAST")
        return DashboardViewModel(activity) as T
    }
}
