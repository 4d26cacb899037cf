/*
 * Shows the password-reset screen by inflating activity_forget_password through data binding and
 * passing its adContainer to the header base class. It then binds a ForgetPasswordViewModel, built
 * by its factory, to the layout.
 */
package com.prisatix.weearn.ui.login.forget_password

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.databinding.ResetPasswordBindingBase
import app.forgetpassword.ForgetPasswordViewModel
import app.forgetpassword.ForgetPasswordViewModelFactory
import app.ui.HeaderActivity
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity : HeaderActivity() {
    private var viewModel: ForgetPasswordViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        adContainerBase = adContainer
        val factory = ForgetPasswordViewModelFactory(this)
        viewModel = ViewModelProvider(this, factory).get(ForgetPasswordViewModel::class.java)
        (binding!! as ResetPasswordBindingBase).setViewModel(viewModel)
        // With a lifecycle owner set, LiveData expressions in the layout refresh while this
        // activity is active.
        binding!!.lifecycleOwner = this
    }
}
