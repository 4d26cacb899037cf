/*
 * Shows the add-news form: onCreate inflates the layout through data binding, builds a Validator
 * over that binding, gets an AddNewsViewModel from a factory given this activity and sets it on
 * the binding. The validator is kept in an inherited field, so the base activity can reach it.
 */
package com.prisatix.weearn.ui.news.add_news

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.AddNewsBindingBase
import app.news.addnews.AddNewsViewModel
import app.news.addnews.AddNewsViewModelFactory
import br.com.ilhasoft.support.validation.Validator

class AddNewsActivity : HeaderActivity() {
    private var viewModel: AddNewsViewModel? = null
    private lateinit var activityAddNewsBinding: AddNewsBindingBase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         activityAddNewsBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_news)

        adContainerBase = findViewById<RelativeLayout>(R.id.adContainer)
        // The validator is built from the same binding instance that holds the form views.
        validator =Validator(activityAddNewsBinding)
       viewModel = ViewModelProvider(this, AddNewsViewModelFactory(this)).get(
            AddNewsViewModel::class.java)
        setTitle(getString(R.string.add_news))
       activityAddNewsBinding.setViewModel(viewModel)
    }


}
