/*
 * Creates an AppSettingViewModel for the held activity and returns it through an unchecked cast as
 * whatever ViewModel type was requested.
 */
package app.ui.admin.app_setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.admin.app_setting.AppSettingActivity

// ViewModel Factory
class AppSettingViewModelFactory(var activity: AppSettingActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T = AppSettingViewModel(activity) as T
}
