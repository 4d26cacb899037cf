/*
 * Shows a paged news list whose data lives in a NewsListViewModel bound to the layout. The
 * floating button opens AddNewsActivity for a result. When that screen returns RESULT_OK,
 * onActivityResult empties the adapter, resets the page to 1 and fetches again. This reload
 * depends on the request code 1005 matching in both places.
 */
package com.prisatix.weearn.ui.news

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.HeaderActivity
import app.databinding.AbstractNewsBinding
import app.news.list.NewsListViewModel
import app.news.list.NewsListViewModelFactory
import com.prisatix.weearn.ui.news.add_news.AddNewsActivity

class NewsListActivity : HeaderActivity() {
    lateinit var viewModel: NewsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list)
        // Kept in the inherited field so the base header activity can reach the ad container.
        adContainerBase = findViewById<RelativeLayout>(R.id.adContainer)
        viewModel = ViewModelProvider(this, NewsListViewModelFactory(this)).get(
            NewsListViewModel::class.java)

        (binding!! as AbstractNewsBinding).setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData used in the layout bindings update the views.
        binding!!.lifecycleOwner=this@NewsListActivity
        val fabAddNews:FloatingActionButton=findViewById(R.id.fabAddNews)
        fabAddNews.setOnClickListener {
            // 1005 is the code onActivityResult checks before it reloads.
            startActivityForResult(Intent(this,AddNewsActivity::class.java), 1005)
        }
        setTitle(getString(R.string.news_list))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the list from the first page after a news item was added
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            // Clearing and notifying first stops old items from staying on screen while page 1 is
            // fetched again.
            viewModel.adapter.newsList.clear()
            viewModel.adapter.notifyDataSetChanged()

            // The page is reset before fetch is called, so the reload starts at the first page and
            // not at the last page loaded.
            viewModel.page=1
            viewModel.fetch()




        }
    }

}
