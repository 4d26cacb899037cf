/*
 * Shows one full quote, binding a FullQuoteViewModel built by QuoteViewModelFactory to the layout
 * and titling the screen with the view model's category.
 */
package com.prisatix.weearn.ui.quote.full_quote

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.FullQuoteBindingBase
import app.quote.FullQuoteViewModel
import app.quote.QuoteViewModelFactory
import kotlinx.android.synthetic.main.activity_full_quote.*

class FullQuoteActivity : HeaderActivity() {

    lateinit var viewModel: FullQuoteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_quote)
        adContainerBase = adContainer
        val modelFactory = QuoteViewModelFactory(this)
        viewModel = ViewModelProvider(this, modelFactory).get(FullQuoteViewModel::class.java)

        (binding!! as FullQuoteBindingBase)
                .setViewModel(viewModel)
        // With the activity as lifecycle owner, LiveData in binding expressions updates the views
        // while it is active.
        binding!!.lifecycleOwner = this
        // The title is read once here, so a later change to category does not update it.
        title  = viewModel.category.title
    }
}
