/*
 * Sets up the horoscope screen. It binds the layout, takes the presenter from a ViewModelProvider
 * whose factory receives this activity, and hands the presenter to the binding. Setting the
 * lifecycle owner lets the layout's live data update the views.
 */
package com.prisatix.weearn.ui.horoscope.detail

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseHoroscopeBinding
import app.horoscope.detail.HoroscopeDetailPresenter
import app.horoscope.detail.HoroscopeDetailViewModelFactory
import app.ui.HeaderActivity
import app.weearn.R

/**
 * Today's horoscope for the sign carried in under "HOROSCOPE"; the presenter loads it and sets the title.
 */
class HoroscopeActivity : HeaderActivity() {
    lateinit var viewModel: HoroscopeDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_horoscope)
        adContainerBase = findViewById<RelativeLayout>(R.id.adContainer)
        // The provider keeps one presenter per activity, so the factory builds a new one only when
        // none exists yet.
        viewModel = ViewModelProvider(this, HoroscopeDetailViewModelFactory(this)).get(HoroscopeDetailPresenter::class.java)
        (binding!! as BaseHoroscopeBinding).setViewModel(viewModel)
        binding!!.lifecycleOwner = this
    }
}
