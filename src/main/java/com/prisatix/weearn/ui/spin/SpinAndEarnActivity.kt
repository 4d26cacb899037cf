/*
 * Hosts the spin-to-win screen. onCreate inflates the layout through data binding, gets a
 * SpinViewModel tied to this activity and hands it to the binding. Pressing back ends the spin
 * session before the activity closes.
 */
package com.prisatix.weearn.ui.spin

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.BaseSpinWinBinding
import app.spin.SpinViewModelFactory
import app.spin.SpinViewModel

class SpinAndEarnActivity : HeaderActivity() {

    lateinit var viewModel: SpinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spin_and_earn)
        adContainerBase = findViewById(R.id.adContainer)
        viewModel = ViewModelProvider(
            this,
            SpinViewModelFactory(this)
        ).get(SpinViewModel::class.java)
        (binding!! as BaseSpinWinBinding).setViewModel(viewModel)
        // This assumes setContentView returned a binding, or the !! throws; the lifecycle owner
        // lets bound LiveData refresh the views.
        binding!!.lifecycleOwner = this
        title = getString(R.string.spin_to_win)
    }

    override fun onBackPressed() {
        // No super call here, so SpinSession.end always runs and finish alone handles the default
        // close.
        SpinSession.end()
        finish()
    }
}
