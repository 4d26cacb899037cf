/*
 * Pages the quotes of one category into a swipeable pager. The constructor attaches the adapter
 * over the shared quotes list, hooks page changes and asks for page 1. Each reply appends its
 * entries to quotes, bumps pageNo and tells the adapter which range arrived. Reaching the last
 * quote asks for the next page, unless the last reply came back short.
 */
package app.quote

import androidx.viewpager2.widget.ViewPager2
import app.account.menu.AccountMenuItem
import app.callback.LoadCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.request.CategoryRequest
import app.model.response.QuoteListResponse
import app.model2.Quote
import app.ui.AppBaseModel
import app.weearn.R
import com.prisatix.weearn.ui.quote.full_quote.FullQuoteActivity

/**
 * Quotes of the category carried in under "VIEW_MODEL", one per page; the next page of quotes is
 * asked for when the last one shown is reached.
 */
class FullQuoteViewModel(quoteActivity: FullQuoteActivity) : AppBaseModel(quoteActivity), LoadCallback {

    val category = quoteActivity.intent.getSerializableExtra("VIEW_MODEL") as AccountMenuItem
    val quotes = ArrayList<Quote>()
    /**
     * Sent as limit, and also the end marker: if 20 are asked for and 7 come back, lastPage is set
     * and paging stops.
     */
    private val pageSize = 20
    private var pageNo = 1
    private var lastPage = false
    private val pagerAdapter = ContentPagerAdapter(quoteActivity, quotes) { QuoteFragment() }

    init {
        networkController = NetworkController(quoteActivity, this, this)
        val pager = quoteActivity.findViewById<ViewPager2>(R.id.pager)
        pager.adapter = pagerAdapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the final page triggers a load: with 20 quotes loaded, that is position 19.
                if (position == quotes.size - 1 && !lastPage && isLoaded.value != true) loadQuotes()
            }
        })
        loadQuotes()
    }

    fun loadQuotes() {
        val request = CategoryRequest()
        networkController.populateDeviceInfo(request)
        request.category = category.title ?: ""
        request.limit = pageSize
        request.pageNo = pageNo
        showLoading()
        networkController.sendRequest("/quote/v1/getQuote", request, QuoteListResponse())
    }

    override fun onComplete(response: ResponseBase) {
        hideLoading()
        if (response is QuoteListResponse) {
            val page = response.quoteList
            // This is set before the emptiness check, so an empty page also ends paging, and no
            // further request is sent from the last position.
            lastPage = page.size < pageSize
            if (page.isNotEmpty()) {
                pageNo++
                quotes.addAll(page)
                pagerAdapter.notifyItemRangeInserted(quotes.size - page.size, page.size)
            }
            isEmpty.value = quotes.isEmpty()
        }
    }

    override fun onFailure(message: String) {
        hideLoading()
        isEmpty.value = quotes.isEmpty()
        toast.showErrorToast(message)
    }

    override fun onMessage(message: String) {
    }
}
