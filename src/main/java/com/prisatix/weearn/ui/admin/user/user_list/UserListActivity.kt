/*
 * Shows the user list screen. It binds the layout to a UserListViewModel built by its factory, and
 * reloads the list when a detail screen started under request code 1003 returns RESULT_OK.
 */
package com.prisatix.weearn.ui.admin.user.user_list

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.EditFormBaseBinding
import app.userlist.adapter.UserListViewModel
import app.userlist.adapter.UserListViewModelFactory

class UserListActivity : HeaderActivity() {
    lateinit var viewModel: UserListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        viewModel = ViewModelProvider(this, UserListViewModelFactory(this)).get(UserListViewModel::class.java)
        (binding!! as EditFormBaseBinding).setViewModel(viewModel)
        binding!!.lifecycleOwner = this
        title = getString(R.string.user)
    }

    override fun onResume() {
        super.onResume()
        // Sets the model's flag on every return to the foreground; the model decides what the flag
        // triggers.
        viewModel.shouldRefresh = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the code UserDetailActivity.start uses, and that screen answers RESULT_OK only
        // after the balance changed.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            viewModel.refresh()
        }
    }
}
