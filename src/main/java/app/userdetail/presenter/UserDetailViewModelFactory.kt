/*
 * Builds a UserDetailPresenter for the given activity whatever modelClass is requested, so the
 * unchecked cast holds only when callers ask for that presenter.
 */
package app.userdetail.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.prisatix.weearn.ui.admin_home.user.user_detail.UserDetailActivity

class UserDetailViewModelFactory(private val activity: UserDetailActivity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return UserDetailPresenter(activity) as T
    }
}
