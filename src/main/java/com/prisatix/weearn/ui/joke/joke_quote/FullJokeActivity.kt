/*
 * Shows the joke or quote screen by inflating activity_joke through data binding and handing its
 * adContainer to the header base class. It then builds a JokeViewModel through its factory, binds
 * it to the layout as a PagerBindingBase, and takes the screen title from it.
 */
package com.prisatix.weearn.ui.joke.joke_quote

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.PagerBindingBase
import app.joke.quote.JokeQuoteViewModelFactory
import app.joke.quote.JokeViewModel
import kotlinx.android.synthetic.main.activity_joke.*

class FullJokeActivity : HeaderActivity() {
    lateinit var viewModel: JokeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_joke)

        adContainerBase = adContainer

        val factory = JokeQuoteViewModelFactory(this)
        viewModel = ViewModelProvider(this, factory).get(JokeViewModel::class.java)
        (binding!! as PagerBindingBase).setViewModel(viewModel)
        binding!!.lifecycleOwner = this

        // The title is read once, right after the view model is created; nothing in this method
        // sets it again later.
        title = viewModel.titleInfo.text
    }
}
