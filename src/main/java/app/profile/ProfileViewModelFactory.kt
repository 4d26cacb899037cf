/*
 * Supplies a ProfileViewModel bound to the given ProfileActivity for whatever modelClass is
 * requested, using an unchecked cast.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.profile.ProfileActivity

class ProfileViewModelFactory(private var activity: ProfileActivity) : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProfileViewModel(activity) as T
    }
}
