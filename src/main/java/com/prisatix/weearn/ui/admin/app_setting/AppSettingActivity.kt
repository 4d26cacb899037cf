/*
 * Hosts the app-settings form. onCreate binds the activity_app_setting layout, gets an
 * AppSettingViewModel through its factory, and attaches it to the binding as a FormBinding.
 */
package com.prisatix.weearn.ui.admin.app_setting

import app.ui.HeaderActivity
import app.databinding.FormBinding
import app.ui.admin.app_setting.AppSettingViewModel
import app.ui.admin.app_setting.AppSettingViewModelFactory
import app.weearn.R

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

class AppSettingActivity : HeaderActivity() {

    lateinit var viewModel: AppSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_setting)
        val viewModelFactory = AppSettingViewModelFactory(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AppSettingViewModel::class.java)
        (binding!! as FormBinding).setViewModel(viewModel)
        // With a lifecycle owner set, LiveData in the view model refreshes the bound views only
        // while this activity is active.
        binding!!.lifecycleOwner = this
        title = this.getString(R.string.app_setting)
    }
}
