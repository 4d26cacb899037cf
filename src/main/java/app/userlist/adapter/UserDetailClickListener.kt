/*
 * On click, opens the detail screen for the user at the position captured at bind time, read from
 * the adapter's current list.
 */
package app.userlist.adapter

import android.view.View

import com.prisatix.weearn.ui.admin_home.user.user_detail.UserDetailActivity

class UserDetailClickListener(private val adapter: UserListAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        UserDetailActivity.start(adapter.activity, adapter.userList[position])
    }
}
