/*
 * Runs a paged news list in a RecyclerView. Scrolling calls fetch unless loading or lastPage is
 * set, a pull to refresh calls reload, and construction loads page one. fetch reads the country
 * from preferences and marks loading, and onSuccess and onFailure clear it. Each non-empty answer
 * advances page and is appended with one blank NewsArticle placed at its middle.
 */
package app.news.list

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ListBaseViewModel
import app.callback.IndexCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.response.NewsListResponse
import app.model2.CountryNewsRequest
import app.model2.EmptyState
import app.model2.NewsArticle
import app.scroll.EndlessScrollListener
import app.ui.callbacks.ModelListener
import app.weearn.R
import com.google.gson.Gson
import com.prisatix.weearn.ui.news.NewsListActivity
import com.prisatix.weearn.ui.news.view_news.NewsViewActivity

/**
 * News of the chosen country, page by page, with a banner row in the middle of each page. A tap
 * opens the article; a left swipe takes it off the list.
 */
class NewsListViewModel(newsActivity: NewsListActivity) : ListBaseViewModel(newsActivity), IndexCallback, ModelListener {

    @JvmField
    val items: LiveData<EmptyState> = viewMessage
    val adapter = NewsAdapter(ArrayList(), this, this)
    var page = 1
    private val pageSize = 20
    private var loading = false
    private var lastPage = false
    private val gson = Gson()

    init {
        networkController = NetworkController(newsActivity, this, this)
        val list = newsActivity.findViewById<RecyclerView>(R.id.rcList)
        list.layoutManager = LinearLayoutManager(newsActivity)
        list.adapter = adapter
        ItemTouchHelper(NewsSwipeDeleteCallback(this, newsActivity)).attachToRecyclerView(list)
        list.addOnScrollListener(object : EndlessScrollListener(list.layoutManager as LinearLayoutManager) {
            override fun loadMore() = fetch()
            override fun isLastPage() = lastPage
            override fun isLoading() = loading
        })
        newsActivity.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener { reload() }
        initList()
        fetch()
    }

    fun fetch() {
        // loading is set first, so the scroll listener's isLoading blocks another fetch until a
        // response clears it.
        loading = true
        val request = CountryNewsRequest()
        networkController.populateDeviceInfo(request)
        // When no country was saved, the request keeps the country it starts with.
        request.country = preferenceHelper.getString("COUNTRY", request.country)
        request.limit = pageSize
        request.pageNo = page
        networkController.sendRequest("/news/v1/getNews", request, NewsListResponse())
    }

    /** Starts again from the first page, e.g. after another country was chosen. */
    fun reload() {
        adapter.newsList.clear()
        adapter.notifyDataSetChanged()
        page = 1
        lastPage = false
        fetch()
    }

    override fun onSuccess(response: ResponseBase) {
        loading = false
        hideLoading()
        if (response is NewsListResponse) {
            val news = response.newsList
            // lastPage is computed before the blank row is added: 20 articles keep it false, and
            // 19 set it.
            lastPage = news.size < pageSize
            hideMessage()
            if (news.isNotEmpty()) {
                page++
                news.add(news.size / 2, NewsArticle())
                adapter.newsList.addAll(news)
                // news already includes the blank, so with 40 held the range starts at 40 and
                // counts 21.
                adapter.notifyItemRangeInserted(adapter.newsList.size - news.size, news.size)
            }
            if (adapter.newsList.isEmpty()) showMessage(appActivity.getString(R.string.no_record_available), false)
            else showLoading()
        }
    }

    override fun onFailure(message: String) {
        loading = false
        hideLoading()
        // With nothing shown, the base class handles the failure. With rows present they stay, and
        // only a toast appears.
        if (adapter.newsList.isEmpty()) super.onFailure(message) else toast.showErrorToast(message)
    }

    override fun onIndex(index: Int) {
        // A copy: the article screen rewrites createdAt as a date text, the list keeps the millis.
        val article = gson.fromJson(gson.toJson(adapter.newsList[index]), NewsArticle::class.java)
        appActivity.startActivity(Intent(appActivity, NewsViewActivity::class.java).putExtra("News", article))
    }

    override fun onUpdate(item: NewsArticle) {
        val index = adapter.newsList.indexOf(item)
        // indexOf matches by equals, and that same position is removed from the list and announced
        // to the adapter.
        adapter.newsList.removeAt(index)
        adapter.notifyItemRemoved(index)
    }
}
