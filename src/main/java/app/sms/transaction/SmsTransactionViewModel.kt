/*
 * Runs a paged list of SMS transactions on the activity's RecyclerView by wiring the adapter,
 * swipe-to-refresh and an endless-scroll listener, each of which leads to fetchTransactions. That
 * method posts a PagedRequest for 20 items at the current pageNo, and the result comes back
 * through onComplete, which advances the page, clears the loading flag and merges rows into the
 * adapter. pageNo and loading are shared by the scroll listener, the refresh handler and the
 * response handler. A refresh must clear the list before it fetches, so that page 1 replaces the
 * rows instead of being appended to them.
 */
package app.sms.transaction

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback.IndexCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.request.PagedRequest
import app.model.response.SmsTransactionListResponse
import app.scroll.EndlessScrollListener
import app.ui.MessageAppModel
import app.weearn.R
import com.prisatix.weearn.ui.admin.sms.sms_spent.SMSTransactionActivity

class SmsTransactionViewModel(activity: SMSTransactionActivity): MessageAppModel(activity), IndexCallback {
    var clickable = true
    /**
     * pageNo is the 1-based page to request next and goes up only when a non-empty page arrives.
     */
    var pageNo = 1
    private var lastPage = false
    /**
     * loading is reported to the scroll listener through isLoading, set in loadMore and cleared
     * only by a non-empty response.
     */
    private var loading = false
    var smsTransactionAdapter = SmsTransactionAdapter(ArrayList(), this)

    init {
        // The controller must exist before fetchTransactions is called below.
        networkController = NetworkController(activity, this, this)
        activity.findViewById<RecyclerView>(R.id.rcList).adapter = smsTransactionAdapter
        activity.findViewById<RecyclerView>(R.id.rcList).layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL,false
        )
        fetchTransactions()
        activity.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            smsTransactionAdapter.smsModels.clear()
            smsTransactionAdapter.notifyDataSetChanged()
            pageNo = 1
            fetchTransactions()
        }
        // The adapter and the LinearLayoutManager are set above because this constructor casts
        // layoutManager to LinearLayoutManager.
        activity.findViewById<RecyclerView>(R.id.rcList).addOnScrollListener(object :
            EndlessScrollListener(activity.findViewById<RecyclerView>(R.id.rcList).layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun loadMore() {
                loading = true
                fetchTransactions()
            }
        })
    }

    override fun onComplete(response: ResponseBase) {
        when (response) {
            is SmsTransactionListResponse -> {
                // An empty page leaves pageNo and loading unchanged.
                if(response.transactions.isNotEmpty()) {
                    showLoading()
                    pageNo++
                    loading = false
                    val smsModelList = response.transactions
                    // before is where the inserted range starts: with 20 rows shown and a page of
                    // 20 of which 3 already exist, 17 are appended and notifyItemRangeInserted(20,
                    // 17) is sent; on the first page before is 0.
                    val before = smsTransactionAdapter.smsModels.size
                    // First page replaces the list; later pages append only entries not already shown
                    if (smsTransactionAdapter.smsModels.isEmpty()) {
                        // The adapter now holds the response's own list, and later pages append
                        // into that same list.
                        smsTransactionAdapter.smsModels = smsModelList
                    } else {
                        for (smsModel in smsModelList) {
                            // contains compares by SmsTransaction equals, so rows already present
                            // are skipped.
                            if (!smsTransactionAdapter.smsModels.contains(smsModel)) {
                                smsTransactionAdapter.smsModels.add(smsModel)
                            }
                        }
                    }
                    smsTransactionAdapter.notifyItemRangeInserted(
                        before,
                        smsTransactionAdapter.smsModels.size - before
                    )
                }
                // This message appears whenever the list is still empty after a response,
                // including an empty first page.
                if(smsTransactionAdapter.smsModels.isEmpty()) {
                    showMessage(appActivity.getString(R.string.no_record_available), false)
                }
            }

        }
    }

    fun fetchTransactions() {
        beforeSuccess()
        val pagedRequest = PagedRequest()
        networkController.populateDeviceInfo(pagedRequest)
        // Each page asks for 20 transactions.
        pagedRequest.limit = 20
        pagedRequest.pageNo = pageNo
        // onComplete acts only when the result is a SmsTransactionListResponse.
        networkController.sendRequest("/sms/v1/getSmsTransaction", pagedRequest,
            SmsTransactionListResponse()
        )
    }

    /**
     * Only the first index callback has any effect: it sets clickable to false, and later calls
     * find it already false.
     */
    override fun onIndex(index: Int) {
        if(clickable) {
            clickable = false
        }
    }
}
