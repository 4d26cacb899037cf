/*
 * Drives a paged list of withdraw requests: it fetches pages of 20 from the withdraw list
 * endpoint, merges each reply into a RecyclerView adapter, and routes row actions. The
 * NetworkController is built with this view model as its listener, so replies come back to
 * onComplete. pageNo, isLoading and isLastPage are shared by that handler, the endless-scroll
 * listener and swipe-to-refresh. Accept opens a payment screen, reject asks for a reason in a
 * single-choice dialog and posts it, and tapping a row opens that user's details.
 */
package app.withdrawrequest

import android.view.View
import app.resources.ResourceIds
import app.ui.MessageAppModel
import app.di.network.NetworkController
import app.model2.WithdrawRequest
import app.model.request.PagedRequest
import app.model.request.WithdrawRequest as WithdrawRequestBody
import app.model.response.WithdrawListResponse
import app.model.ResponseBase
import app.callback.IndexCallback
import app.scroll.EndlessScrollListener
import app.weearn.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prisatix.weearn.ui.admin_home.user.user_detail.UserDetailActivity
import com.prisatix.weearn.ui.payment.PaymentActivity
import com.prisatix.weearn.ui.withdraw_request.WithdrawRequestListActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class WithdrawRequestViewModel(activity: WithdrawRequestListActivity) :
    MessageAppModel(activity), IndexCallback {

    /**
     * Read by the scroll listener to stop paging once an empty page arrives.
     */
    private var isLastPage = false
    /**
     * Set true when the scroll listener asks for more and reset in onComplete, so one scroll
     * cannot start a second fetch before the first reply.
     */
    private var isLoading = false
    /**
     * Page the next fetch asks for; onComplete increments it after each non-empty page, and
     * refresh or any non-list reply sets it back to 1.
     */
    var pageNo = 1
    var itemPosition = 0
    lateinit var withdrawRequestAdapter: WithdrawRequestAdapter
    /**
     * Records the tapped row in itemPosition, then opens the payment screen with that row's
     * requested amount, a true flag, its paymentId and its user.
     */
    private var acceptRequestClickListener =
        object : IndexCallback {
            override fun onIndex(position: Int) {
                itemPosition = position
                PaymentActivity.start(
                    activity, withdrawRequestAdapter.withdrawRequests[position].requestedAmount,
                    true,
                    withdrawRequestAdapter.withdrawRequests[position].paymentId,
                    withdrawRequestAdapter.withdrawRequests[position].user
                )
            }
        }

    private var rejectRequestClickListener =
        object : IndexCallback {
            override fun onIndex(position: Int) {
                val dialog = MaterialDialog(baseActivity)
                dialog.cancelable(true)
                dialog.lifecycleOwner(baseActivity)
                dialog.title(R.string.select_reject_reason)
                dialog.icon(R.drawable.ic_withdraw)
                // initialSelection = 1 preselects the second reason, and the callback passes the
                // chosen text, its index and the row position to rejectRequest.
                dialog.listItemsSingleChoice(R.array.reject_reason, initialSelection = 1,
                    selection = { _, index, text ->
                        rejectRequest(text.toString(), index,position)
                    }
                )
                // The single-choice selection callback fires when this button is pressed, so
                // Cancel rejects nothing.
                dialog.positiveButton(R.string.reject)
                dialog.negativeButton(R.string.cancel) { it.cancel() }
                dialog.show()
            }
        }

    init {
        networkController = NetworkController(activity, this, this)
        val withdrawList = ArrayList<WithdrawRequest>()
        withdrawRequestAdapter =
            WithdrawRequestAdapter(
                withdrawList, this,
                rejectRequestClickListener,  acceptRequestClickListener,
                preferenceHelper.getBoolean("IS_ADMIN", false)
            )
        // The layout manager must be set before the scroll listener is built, because that
        // listener casts it to LinearLayoutManager.
        activity.findViewById<RecyclerView>(ResourceIds.rcList).adapter = withdrawRequestAdapter
        activity.findViewById<RecyclerView>(ResourceIds.rcList).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        getWithdrawList()
        activity.findViewById<SwipeRefreshLayout>(ResourceIds.swipeContainer)
            .setOnRefreshListener {
                // A refresh empties the list and starts again from page 1.
                withdrawRequestAdapter.withdrawRequests.clear()
                withdrawRequestAdapter.notifyDataSetChanged()
                pageNo = 1
                getWithdrawList()
            }
        activity.findViewById<RecyclerView>(ResourceIds.rcList)
            .addOnScrollListener(object :
                EndlessScrollListener(activity.findViewById<RecyclerView>(ResourceIds.rcList).layoutManager as LinearLayoutManager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                override fun loadMore() {
                    isLoading = true
                    getWithdrawList()
                }
            })

        // The raise-request button is hidden for admins and shown to everyone else.
        activity.findViewById<FloatingActionButton>(ResourceIds.fabAddRaiseRequest).visibility =
            if (preferenceHelper.getBoolean(
                    "IS_ADMIN",
                    false
                )
            ) View.GONE else View.VISIBLE
        // Stays -1 until an accept click stores the tapped row.
        itemPosition = -1
    }

    override fun onComplete(responseBase: ResponseBase) {
        if (responseBase is WithdrawListResponse) {
            // An empty page is the end of the list; a refresh's first page starts paging again.
            isLastPage = responseBase.withdrawList.isEmpty()
            if (!responseBase.withdrawList.isEmpty()) {
                // empty entries go into the middle and the end of each received page
                responseBase.withdrawList.apply { add(this.size / 2, WithdrawRequest()) }
                responseBase.withdrawList.apply {
                    add(this.size, WithdrawRequest())
                }

                // The first page replaces whatever the adapter holds instead of being appended to
                // it.
                if (pageNo == 1) {
                    withdrawRequestAdapter.withdrawRequests.clear()
                    withdrawRequestAdapter.notifyDataSetChanged()
                }
                ++pageNo
                // Only new rows are announced: after 22 existing rows and a 22-entry page with no
                // repeats, this notifies 22 items inserted at position 22.
                val before = withdrawRequestAdapter.withdrawRequests.size
                for (item in responseBase.withdrawList) {
                    // Rows already in the adapter's list are skipped, so a page fetched twice does
                    // not add its rows again.
                    if (!withdrawRequestAdapter.withdrawRequests.contains(item)) {
                        withdrawRequestAdapter.withdrawRequests.add(item)
                    }
                }
                withdrawRequestAdapter.notifyItemRangeInserted(
                    before,
                    withdrawRequestAdapter.withdrawRequests.size - before
                )
            }
            // The empty message appears only when nothing is left after merging.
            if (withdrawRequestAdapter.withdrawRequests.isEmpty()) {
                showMessage(baseActivity.getString(R.string.no_record_available), true)
            } else {
                showLoading()
            }
        } else {
            // Any other reply, such as the one from the reject call, reloads from page 1 so the
            // list shows the new state.
            pageNo = 1
            getWithdrawList()
        }
        isLoading = false
    }

    /**
     * The view model is itself the adapter's row callback; a tap opens the detail screen for that
     * row's user.
     */
    override fun onIndex(position: Int) {
        baseActivity.let {
            UserDetailActivity.start(
                it, withdrawRequestAdapter.withdrawRequests[position].user)
        }
    }

    fun getWithdrawList() {
        val withdrawListRequest = PagedRequest()
        networkController.populateDeviceInfo(withdrawListRequest)
        withdrawListRequest.limit = 20
        withdrawListRequest.pageNo = pageNo
        // Lists the requests of the user passed in the "User" extra, or otherwise of the request's
        // own userId.
        withdrawListRequest.requestedUserId =
        (if (baseActivity.intent.hasExtra("User"))
            baseActivity.intent.getStringExtra("User")
        else withdrawListRequest.userId).toString()
        networkController.sendRequest(
            "/withdraw/v1/getList",
            withdrawListRequest,
            WithdrawListResponse()
        )
    }

    /**
     * Builds a reject body from the row at position, with status "Reject", the chosen reason text,
     * the request id and its requested coins; the reply reaches onComplete as a plain
     * ResponseBase.
     */
    private fun rejectRequest(rejectReason: String, rejectReasonValue:Int, position: Int) {
        hideLoading()
        val rejectBody = WithdrawRequestBody()
        networkController.populateDeviceInfo(rejectBody)
        rejectBody.requestedUserId =
            withdrawRequestAdapter.withdrawRequests[position].user.uniqueId
        rejectBody.requestStatus = "Reject"
        rejectBody.reason = rejectReason
        rejectBody.requestId =
            withdrawRequestAdapter.withdrawRequests[position].uniqueId
        rejectBody.requestedCoin =
            withdrawRequestAdapter.withdrawRequests[position].requestedCoin
        networkController.sendRequest(
            "/withdraw/v1/reject",
            rejectBody,
            ResponseBase()
        )
    }

}
