/*
 * Shows the sign-up form: onCreate inflates the layout through data binding, gets a
 * SignUpPresenter from a factory that receives this activity, and sets it on the binding as its
 * view model. Other screens open this activity through start, which can pass a mobile number and
 * password as extras.
 */
package com.prisatix.weearn.ui.login.sign_up

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.weearn.R
import app.ui.AppActivity
import app.databinding.FormBindingBase
import app.login.signup.SignUpPresenter
import app.login.signup.SignUpViewModelFactory

class SignUpActivity : AppActivity() {
    private var viewModel: SignUpPresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView<ViewDataBinding>(this,R.layout.activity_sign_up) as FormBindingBase;
        
        // The provider keeps one presenter per activity scope, so a recreated activity gets the
        // existing instance back rather than a new one.
        viewModel = ViewModelProvider(this,SignUpViewModelFactory(this)).get(SignUpPresenter::class.java)
        (binding!! as FormBindingBase).viewModel=viewModel
    }

    companion object{
    fun start(baseActivity: BaseActivity, mobileNumber: String, password: String) {
        val intent= Intent(baseActivity, SignUpActivity::class.java)
        // Prefill the form only when a mobile number was given
        if (!mobileNumber.isBlank()){
        // With a blank number neither extra is added, so a password is never sent alone.
        intent.putExtra("userName",mobileNumber)
        intent.putExtra("password",password)
        }

        baseActivity.startActivity(intent)
    }
    }
}
