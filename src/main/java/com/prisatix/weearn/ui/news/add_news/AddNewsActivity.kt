package com.prisatix.weearn.ui.news.add_news

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import com.prisatix.weearn.base.AppBackButtonActivity
import com.prisatix.weearn.databinding.ActivityAddNewsBinding
import h.a.a.a.a.d

class AddNewsActivity : AppBackButtonActivity() {
    private var viewModel: AddNewsViewModel? = null
    private lateinit var activityAddNewsBinding: ActivityAddNewsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         activityAddNewsBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_news)

        // This lookup needs the layout inflated by setContentView first.
        adContainerBase = findViewById<RelativeLayout>(R.id.adContainer)
        // This must follow the binding assignment, since reading a lateinit property before it is
        // set throws.
        validator =d(activityAddNewsBinding)
       viewModel = ViewModelProvider(this, AddNewsViewModelFactory(this)).get(
            AddNewsViewModel::class.java)
        setTitle(getString(R.string.add_news))
       activityAddNewsBinding.viewModel=viewModel
    }


}
