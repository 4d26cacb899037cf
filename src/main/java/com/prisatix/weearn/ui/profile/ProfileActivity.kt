/*
 * Shows the profile screen: onCreate inflates the layout through data binding, gets a
 * ProfileViewModel built by ProfileViewModelFactory and attaches it to the binding, and onResume
 * sets the screen title.
 */
package com.prisatix.weearn.ui.profile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.databinding.AbstractFormBinding
import app.profile.ProfileViewModel
import app.profile.ProfileViewModelFactory
import app.ui.HeaderActivity
import kotlinx.android.synthetic.main.activity_profile.*

class ProfileActivity : HeaderActivity() {

    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)

        adContainerBase = adContainer
        val modelFactory = ProfileViewModelFactory(this)
        // ViewModelProvider keeps one instance for this activity across configuration changes, so
        // the factory runs only when none exists.
        profileViewModel = ViewModelProvider(this, modelFactory).get(ProfileViewModel::class.java)

        (binding!! as AbstractFormBinding)
                .setViewModel(profileViewModel)
        // Without a lifecycle owner, LiveData read by binding expressions would not update the
        // views.
        binding!!.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        title = getString(R.string.profile)
    }
}
