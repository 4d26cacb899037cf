/*
 * Shows the raise-withdraw screen by binding a WithdrawViewModel, built by
 * RaiseWithdrawViewModelFactory, to the RaiseWithdrawBinding layout.
 */
package com.prisatix.weearn.ui.withdraw_request.raise

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.RaiseWithdrawBinding
import app.withdraw.raise.WithdrawViewModel
import app.withdraw.raise.RaiseWithdrawViewModelFactory

class RaiseWithdrawActivity : HeaderActivity() {
    lateinit var viewModel: WithdrawViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView<RaiseWithdrawBinding>(this,R.layout.activity_raise_withdraw)


        // The ad container lookup comes after setContentView, because findViewById only finds
        // views in the layout already set.
        adContainerBase = findViewById(R.id.adContainer)
        viewModel= ViewModelProvider(this,RaiseWithdrawViewModelFactory(this)).get(WithdrawViewModel::class.java)
        (binding!! as RaiseWithdrawBinding).setViewModel(viewModel)
        // Setting the lifecycle owner lets the layout observe LiveData in the view model.
        binding!!.setLifecycleOwner(this)
        setTitle(getString(R.string.withdraw_request))

    }



}
