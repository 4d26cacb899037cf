/*
 * Shows the change-password form: onCreate binds the layout, obtains a ChangePasswordViewModel
 * from its factory and gives it to the binding, while onResume sets the title.
 */
package com.prisatix.weearn.ui.change_password

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.databinding.EditFormBinding
import app.ui.HeaderActivity
import app.ui.changepassword.ChangePasswordViewModel
import app.ui.changepassword.ChangePasswordViewModelFactory

class ChangePasswordActivity : HeaderActivity() {

    private lateinit var changePasswordViewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        adContainerBase = findViewById<RelativeLayout>(R.id.adContainer)
        changePasswordViewModel =
            ViewModelProvider(this, ChangePasswordViewModelFactory(this))
                .get(ChangePasswordViewModel::class.java)

        (binding!! as EditFormBinding).apply {
            // The binding is cast to EditFormBinding, which throws if the layout generates a
            // different binding class.
            setViewModel(changePasswordViewModel)
        }
        binding!!.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so the title is reapplied whenever the
        // screen returns to the foreground.
        title = getString(R.string.change_password)
    }

}
