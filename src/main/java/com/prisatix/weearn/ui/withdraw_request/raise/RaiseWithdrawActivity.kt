package com.prisatix.weearn.ui.withdraw_request.raise

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import com.prisatix.weearn.base.AppBackButtonActivity
import com.prisatix.weearn.databinding.ActivityRaiseWithdrawBinding

class RaiseWithdrawActivity : AppBackButtonActivity() {
    lateinit var viewModel: RaiseWithdrawViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView<ActivityRaiseWithdrawBinding>(this,R.layout.activity_raise_withdraw)


        adContainerBase = findViewById(R.id.adContainer)
        // The factory gets this activity, and the view model lives as long as this screen's
        // ViewModelStore.
        viewModel= ViewModelProvider(this,RaiseWithdrawViewModelFactory(this)).get(RaiseWithdrawViewModel::class.java)
        (binding!! as ActivityRaiseWithdrawBinding).viewModel=viewModel
        // This lets LiveData bound in activity_raise_withdraw update the views.
        binding!!.setLifecycleOwner(this)
        setTitle(getString(R.string.withdraw_request))

    }



}
