/*
 * Loads the notification list page by page, 20 items at a time, and feeds the pages into a
 * NotificationAdapter. Construction wires up the list, the swipe-to-refresh and the endless scroll
 * listener, then sends the first request. Each reply arrives in onComplete, which inserts a banner
 * item, advances pageNo and appends the new items to the adapter. The pageNo, isLoading and
 * isLastPage fields are shared between the scroll listener, the refresh handler and the reply
 * handler.
 */
package app.notification.list

import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.IndexCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.request.PagedRequest
import app.model.response.NotificationListResponse
import app.model2.Notification
import app.scroll.EndlessScrollListener
import app.ui.MessageAppModel
import app.weearn.R
import com.prisatix.weearn.ui.notifications.list.NotificationActivity
import kotlinx.android.synthetic.main.activity_notification.*
import kotlinx.android.synthetic.main.recycler_view.*
import androidx.lifecycle.LiveData
import app.model2.EmptyState

class NotificationListViewModel(
    private val activity: NotificationActivity,
) : MessageAppModel(activity), IndexCallback {
    /**
     * This is the page number sent with the next request, and it only advances after a non-empty
     * page arrives.
     */
    var pageNo = 1
    private var isLastPage = false
    private var isLoading = false

    var notificationAdapter = NotificationAdapter(ArrayList(), this)

    // Read as fields by BannerRecyclerBinding: the progress panel, the error panel and the list state.
    @JvmField
    val loadingLiveData: LiveData<Boolean> = isLoaded
    @JvmField
    val emptyLiveData: LiveData<Boolean> = isEmpty
    @JvmField
    val emptyStateLiveData: LiveData<EmptyState> = viewMessage

    init {
        activity.apply {
            networkController = NetworkController(this, this@NotificationListViewModel, this@NotificationListViewModel)
            rcList.adapter = notificationAdapter
            rcList.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
            loadNotifications()
            // A refresh clears the shown items and restarts from page 1 before it requests again.
            swipeContainer.setOnRefreshListener {
                notificationAdapter.notifications.clear()
                notificationAdapter.notifyDataSetChanged()
                pageNo = 1
                loadNotifications()
            }
            rcList.addOnScrollListener(object : EndlessScrollListener(rcList.layoutManager as LinearLayoutManager) {
                override fun isLoading(): Boolean {
                    return this@NotificationListViewModel.isLoading
                }

                override fun isLastPage(): Boolean {
                    return this@NotificationListViewModel.isLastPage
                }

                override fun loadMore() {
                    // This is set before the request so the listener does not trigger a second
                    // load while this one is pending; onComplete clears it.
                    this@NotificationListViewModel.isLoading = true
                    loadNotifications()
                }
            })
        }
    }

    fun loadNotifications() = activity.run {
        resetLoadingState()
        networkController.sendRequest("/notification/v1/getNotification", PagedRequest().apply {
            // The device info is added first, then the limit and the page number are set on the
            // same request.
            networkController.populateDeviceInfo(this)
            limit = 20
            pageNo = this@NotificationListViewModel.pageNo
        }, NotificationListResponse())
    }

    // Clears the list message and stops the refresh spinner; the list stays as shown.
    private fun resetLoadingState() {
        // The !! throws if viewMessage has no value yet. Assigning the value back to itself then
        // makes LiveData notify its observers about the changed fields.
        viewMessage.value!!.message = ""
        viewMessage.value!!.loading = false
        viewMessage.value = viewMessage.value
    }

    override fun onIndex(index: Int) {

    }

    override fun onComplete(response: ResponseBase) {
        if (response is NotificationListResponse) {
            if (response.notificationModelList.isNotEmpty()) {
                // an empty item in the middle of the page is shown as a banner
                response.notificationModelList.apply {
                    // For example, a page of 20 gets the blank item at index 10, giving 21
                    // entries; a page of 1 gets it at index 0.
                    add(size / 2, Notification())
                }
                showLoading()
                pageNo += 1
                isLoading = false
                with(notificationAdapter) {
                    val newItems = response.notificationModelList
                    val before = notifications.size
                    if (notifications.isEmpty()) {
                        // An empty adapter takes over the reply's list directly, so that list
                        // becomes the adapter's backing list.
                        notifications = newItems
                    } else {
                        newItems.forEach {
                            // Items that already equal an item in the list are skipped, so a
                            // repeated page adds nothing.
                            if (!notifications.contains(it)) {
                                notifications.add(it)
                            }
                        }
                    }
                    // The inserted range runs from the old size to the new size, which also covers
                    // the case where the whole list was replaced.
                    notifyItemRangeInserted(before, notifications.size - before)
                }
            }
            // This is checked after every reply, including one with no items.
            if (notificationAdapter.notifications.isEmpty()) {
                showMessage(activity.getString(R.string.no_record_available), true)
            }
        }
    }
}
