/*
 * Builds a NotificationListViewModel for the given activity, whatever model class is requested, so
 * the cast to T is unchecked.
 */
package app.notification.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.notifications.list.NotificationActivity

class NotificationListViewModelFactory(private val activity: NotificationActivity)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationListViewModel(activity) as T
    }
}
