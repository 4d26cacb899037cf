/*
 * Shows one category's jokes in a ViewPager2, fetched twenty per request. Construction fixes the
 * category, sets up the network controller and the pager adapter over jokes, registers the page
 * callback and sends the first request. Only a non-empty answer advances pageNo and grows the
 * list, so after a failure the next request asks for the same page.
 */
package app.joke.quote

import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.callback.LoadCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.request.CategoryRequest
import app.model.response.JokeListResponse
import app.model2.Content
import app.quote.ContentPagerAdapter
import app.quote.list.Quote
import app.ui.AppBaseModel
import app.weearn.R
import com.prisatix.weearn.ui.joke.joke_quote.FullJokeActivity

/**
 * Jokes of the category carried in under "VIEW_MODEL", one per page; the next page of jokes is
 * asked for when the last one shown is reached.
 */
class JokeViewModel(jokeActivity: FullJokeActivity) : AppBaseModel(jokeActivity), LoadCallback {

    /** The category: its title is the screen title and the category asked for. */
    val titleInfo = Content().apply { text = (jokeActivity.intent.getSerializableExtra("VIEW_MODEL") as Quote).title ?: "" }
    @JvmField
    val loading: LiveData<Boolean> = isLoaded
    @JvmField
    val items: LiveData<Boolean> = isEmpty
    val jokes = ArrayList<Content>()
    private val pageSize = 20
    private var pageNo = 1
    private var lastPage = false
    private val pagerAdapter = ContentPagerAdapter(jokeActivity, jokes) { JokeQuoteFragment() }

    init {
        // This must come before loadJokes below, which sends through it.
        networkController = NetworkController(jokeActivity, this, this)
        val pager = jokeActivity.findViewById<ViewPager2>(R.id.pager)
        pager.adapter = pagerAdapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: with 20 jokes, selecting position 19 asks for more, unless the last
                // page was seen or isLoaded holds true.
                if (position == jokes.size - 1 && !lastPage && isLoaded.value != true) loadJokes()
            }
        })
        loadJokes()
    }

    fun loadJokes() {
        val request = CategoryRequest()
        networkController.populateDeviceInfo(request)
        request.category = titleInfo.text
        request.limit = pageSize
        request.pageNo = pageNo
        showLoading()
        networkController.sendRequest("/joke/v1/getJoke", request, JokeListResponse())
    }

    override fun onComplete(response: ResponseBase) {
        hideLoading()
        if (response is JokeListResponse) {
            val page = response.jokeList
            // Twenty jokes keep lastPage false. Thirteen set it, and the page callback stops
            // asking.
            lastPage = page.size < pageSize
            if (page.isNotEmpty()) {
                pageNo++
                jokes.addAll(page)
                // Example: 20 held plus 13 added makes 33, so 13 items are announced from position
                // 20.
                pagerAdapter.notifyItemRangeInserted(jokes.size - page.size, page.size)
            }
            isEmpty.value = jokes.isEmpty()
        }
    }

    override fun onFailure(message: String) {
        hideLoading()
        isEmpty.value = jokes.isEmpty()
        toast.showErrorToast(message)
    }

    override fun onMessage(message: String) {
    }
}
