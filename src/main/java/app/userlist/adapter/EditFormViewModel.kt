package app.userlist.adapter

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback.IndexCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.request.PagedRequest
import app.model.response.LoginResponse
import app.model.response.UserListResponse
import app.model2.EmptyState
import app.scroll.EndlessScrollListener
import app.ui.MessageAppModel
import app.weearn.R
import com.prisatix.weearn.ui.admin.user.user_list.UserListActivity
import com.prisatix.weearn.ui.admin_home.user.user_detail.UserDetailActivity

/**
 * The admin's user list: pages of /user/v1/getUserList, replaced by the one user that
 * MobileNumberBinding's search by mobile number finds.
 */
class EditFormViewModel(activity: UserListActivity) : MessageAppModel(activity), IndexCallback {

    @JvmField
    val enabled: MutableLiveData<Boolean> = isLoaded

    @JvmField
    val loading: MutableLiveData<Boolean> = isEmpty

    @JvmField
    val emptyState: MutableLiveData<EmptyState> = viewMessage

    /** Set on every resume; a refresh runs at most once per resume. */
    var shouldRefresh = false
    private var pageNo = 1
    private var isLoading = false
    private val userListAdapter = UserListAdapter(ArrayList(), this, activity)

    init {
        networkController = NetworkController(activity, this, this)
        val recyclerView = activity.findViewById<RecyclerView>(R.id.rcList)
        recyclerView.adapter = userListAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addOnScrollListener(object : EndlessScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean = false

            override fun isLoading(): Boolean = isLoading

            override fun loadMore() {
                isLoading = true
                getUserList()
            }
        })
        activity.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            pageNo = 1
            getUserList()
        }
        getUserList()
    }

    fun refresh() {
        if (shouldRefresh) {
            shouldRefresh = false
            pageNo = 1
            getUserList()
        }
    }

    private fun getUserList() {
        val request = PagedRequest()
        networkController.populateDeviceInfo(request)
        request.limit = 20
        request.pageNo = pageNo
        networkController.sendRequest("/user/v1/getUserList", request, UserListResponse())
    }

    override fun onComplete(response: ResponseBase) {
        isLoading = false
        activity.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
        if (response is UserListResponse) {
            if (pageNo == 1) userListAdapter.userList.clear()
            if (response.users.isNotEmpty()) pageNo++
            userListAdapter.userList.addAll(response.users)
        } else if (response is LoginResponse) {
            // A search answer replaces the list; the next scroll or refresh starts again at page 1.
            pageNo = 1
            userListAdapter.userList.clear()
            if (response.user.uniqueId.isNotBlank()) userListAdapter.userList.add(response.user)
        }
        userListAdapter.notifyDataSetChanged()
        if (userListAdapter.userList.isEmpty()) showMessage(activity.getString(R.string.no_record_available), false)
        else beforeSuccess()
    }

    override fun onIndex(index: Int) {
        UserDetailActivity.start(activity, userListAdapter.userList[index])
    }
}
