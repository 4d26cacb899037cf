/*
 * Loads payment transactions page by page, for the current user or one named in the intent, into a
 * TransactionAdapter shown in rcList. setUp must run first: it creates the network controller,
 * attaches the adapter, requests page one and wires up swipe-to-refresh and endless scrolling.
 * Each request sends the current pageNo, and onSuccess merges the returned page into the adapter's
 * list and advances pageNo. isLoading is raised in loadMore and lowered only when a non-empty page
 * arrives, which holds the scroll listener back from sending overlapping requests.
 */
package app.transaction.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ListBaseViewModel
import app.di.network.NetworkController
import app.model.request.PagedRequest
import app.model.response.TransactionListResponse
import app.scroll.EndlessScrollListener
import app.ui.toast.ToastHelper
import app.weearn.R
import com.prisatix.weearn.ui.transaction.TransactionPaymentActivity
import app.model.ResponseBase

class TransactionViewModel(activity: TransactionPaymentActivity) : ListBaseViewModel(activity) {
    /**
     * Read by the scroll listener, set in loadMore and cleared in onSuccess after a non-empty
     * page.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * The next page to request, starting at 1, and set back to 1 by a refresh.
     */
    var pageNo = 1
    private val transactionAdapter = TransactionAdapter()

    override fun onSuccess(response: ResponseBase) {
        hideLoading()
        if (response is TransactionListResponse) {
            if (response.transactions.isNotEmpty()) {
                // On page one the list is emptied before the merge, so the reply replaces the rows
                // instead of appending to them.
                if (pageNo == 1) {
                    transactionAdapter.transactions.clear()
                    transactionAdapter.notifyDataSetChanged()
                }
                // Advanced only when the page had items, so an empty reply leaves the next request
                // on the same page.
                pageNo++
                isLoading = false
                // Items already in the list by equality are skipped, and only the new tail is
                // announced. For example, 20 existing rows plus 15 new items out of 20 returned
                // gives the range (20, 15).
                val before = transactionAdapter.transactions.size
                response.transactions.forEach {
                    if (!transactionAdapter.transactions.contains(it)) {
                        transactionAdapter.transactions.add(it)
                    }
                }
                transactionAdapter.notifyItemRangeInserted(before, transactionAdapter.transactions.size - before)
            }
            // An empty list after the merge, such as from an empty first page, shows the no-record
            // message.
            if (transactionAdapter.transactions.isEmpty())
                showMessage(activity.getString(R.string.no_record_available), true)
            else
                showLoading()
        }
    }

    override fun showSuccessToast(message: String) {
        ToastHelper.showSuccessToast(context, message)
    }

    fun getTransactionList() {
        val model = PagedRequest()
        networkController.populateDeviceInfo(model)
        // Pages hold 20 items each.
        model.limit = 20
        model.pageNo = pageNo
        // Another user's transactions are listed when one is passed in the intent
        model.requestedUserId = (if (activity.intent.hasExtra("User")) activity.intent.getStringExtra("User") else model.userId).toString()
        networkController.sendRequest("/paymentTransaction/v1/getList", model, TransactionListResponse())
    }

    fun setUp() {
        initBase()
        // Must exist before getTransactionList below, which sends its request through it.
        networkController = NetworkController(activity, this, this)
        with(activity.findViewById<RecyclerView>(R.id.rcList)) {
            adapter = transactionAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        getTransactionList()
        activity.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            // Clearing the list and resetting pageNo makes onSuccess treat the reply as page one.
            transactionAdapter.transactions.clear()
            transactionAdapter.notifyDataSetChanged()
            pageNo = 1
            getTransactionList()
        }
        with(activity.findViewById<RecyclerView>(R.id.rcList)) {
            // This casts the layout manager set above, so the listener must be added after it.
            addOnScrollListener(object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                override fun loadMore() {
                    isLoading = true
                    getTransactionList()
                }
            })
        }
    }
}
