package app.userlist.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.prisatix.weearn.ui.admin.user.user_list.UserListActivity

class UserListViewModelFactory(private val activity: UserListActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast holds only when callers ask for
        // UserListViewModel.
        return UserListViewModel(activity) as T
    }
}
