/*
 * Shows the scratch-and-earn screen: onCreate inflates the layout through data binding, builds a
 * ScratchViewModel with ScratchViewModelFactory, binds it to the layout and sets the title.
 */
package com.prisatix.weearn.ui.scrach_earn

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.resources.ResourceIds
import app.ui.HeaderActivity
import app.databinding.ScratchBindingBase
import app.scratch.ScratchViewModelFactory
import app.scratch.ScratchViewModel

class ScratchAndEarnActivity : HeaderActivity() {

    lateinit var scratchAndEarnViewModel: ScratchViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here first, because the cast and lifecycle calls below
        // dereference it with !!.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_scratch_and_earn
        )
        adContainerBase = findViewById<RelativeLayout>(ResourceIds.adContainer)
        // The provider is scoped to this activity, so the same ScratchViewModel is returned across
        // configuration changes and the factory is only needed when none exists yet.
        scratchAndEarnViewModel = ViewModelProvider(
            this,
            ScratchViewModelFactory(this)
        ).get(ScratchViewModel::class.java)
        (binding!! as ScratchBindingBase).setViewModel(scratchAndEarnViewModel)
        // With a lifecycle owner set, lifecycle-aware values bound in the layout update the views
        // while this activity is active.
        binding!!.setLifecycleOwner(this)
        title = getString(R.string.scratch_earn)
    }
}
