/*
 * Drives a paged wallet-transaction list. Construction wires up the RecyclerView, swipe refresh
 * and endless scrolling, then requests the first page. Each request sends pageNo with a limit of
 * 20. onSuccess appends the returned page to the shared adapter, inserts a banner placeholder and
 * advances pageNo. loadMore raises isLoading and a non-empty page lowers it, which stops the
 * scroll listener from asking again in the meantime.
 */
package app.ui.transaction

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ResourceIds
import app.base.ListBaseViewModel
import app.di.network.NetworkController
import app.model2.WalletTransaction
import app.model.request.PagedRequest
import app.model.response.TransactionGroupListResponse
import app.model.ResponseBase
import app.scroll.EndlessScrollListener
import app.weearn.R
import com.prisatix.weearn.ui.admin.transaction.TransactionActivity

class TransactionViewModel(activity: TransactionActivity) : ListBaseViewModel(activity) {

    private var isLoading = false
    private var isLastPage = false
    var transactionAdapter = TransactionAdapter()
    /**
     * The next page to request. Swipe refresh resets it to 1, and it goes up only after a
     * non-empty page.
     */
    var pageNo = 1

    init {
        setUp()
    }

    override fun showSuccessToast(message: String) {
        toast.showSuccessToast(message)
    }

    override fun onSuccess(response: ResponseBase) {
        hideMessage()
        if (response is TransactionGroupListResponse) {
            // For 20 returned rows the placeholder goes at index 10, giving 21 rows. An empty page
            // adds nothing and leaves pageNo and isLoading unchanged.
            if (response.transactions.isNotEmpty()) {
                // Banner placeholder in the middle of the page
                response.transactions.add(response.transactions.size / 2, WalletTransaction())
                showLoading()
                if (pageNo == 1) {
                    transactionAdapter.items.clear()
                    transactionAdapter.notifyDataSetChanged()
                }
                pageNo++
                isLoading = false
                val before = transactionAdapter.items.size
                for (item in response.transactions) {
                    // Rows already in the list by equals are skipped, so fewer rows than the page
                    // size can be inserted.
                    if (!transactionAdapter.items.contains(item))
                        transactionAdapter.items.add(item)
                }

                // Example: with 21 rows before and 21 new ones, positions 21 to 41 are reported as
                // inserted.
                transactionAdapter.notifyItemRangeInserted(
                    before,
                    transactionAdapter.items.size - before
                )
            }
            // This runs even after an empty page, so the no-records message appears only when the
            // whole list is empty.
            if (transactionAdapter.items.isEmpty()) {
                showMessage(appActivity.getString(R.string.no_record_available), true)
            }
        }
    }

    fun getTransactionList() {
        val requestBody = PagedRequest()
        networkController.populateDeviceInfo(requestBody)
        requestBody.limit = 20
        requestBody.pageNo = pageNo
        // When the launching intent carries an extra named User, it picks whose transactions are
        // fetched; otherwise the request's own userId is used.
        requestBody.requestedUserId =
            (if (appActivity.intent.hasExtra("User")) appActivity.intent.getStringExtra(
                "User"
            ) else requestBody.userId).toString()
        networkController.sendRequest(
            "/walletTransaction/v1/getList",
            requestBody,
            TransactionGroupListResponse()
        )
    }

    fun setUp() {
        initList()
        networkController = NetworkController(appActivity, this, this)
        appActivity.findViewById<RecyclerView>(ResourceIds.rcList).setAdapter(transactionAdapter)
        appActivity.findViewById<RecyclerView>(ResourceIds.rcList).setLayoutManager(LinearLayoutManager(appActivity))
        getTransactionList()

        appActivity.findViewById<SwipeRefreshLayout>(ResourceIds.swipeContainer)
            .setOnRefreshListener {
                transactionAdapter.items.clear()
                transactionAdapter.notifyDataSetChanged()
                pageNo = 1
                getTransactionList()
            }

        // The layout manager is set above because this listener casts it to LinearLayoutManager
        // when it is constructed.
        appActivity.findViewById<RecyclerView>(ResourceIds.rcList).addOnScrollListener(object :
            EndlessScrollListener(
                appActivity.findViewById<RecyclerView>(ResourceIds.rcList).layoutManager as LinearLayoutManager
            ) {
            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun loadMore() {
                isLoading = true
                getTransactionList()
            }
        })
    }
}
