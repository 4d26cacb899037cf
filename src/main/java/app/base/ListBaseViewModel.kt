/*
 * Adapts MessageAppModel to list screens. The shared viewMessage state is changed in place and
 * posted again. Completed replies are routed to onSuccess, and messages to showSuccessToast.
 */
package app.base

import android.content.Context
import app.model.ResponseBase
import app.ui.AppActivity
import app.ui.MessageAppModel

/**
 * Base of the paged list screens: the list state (EmptyState) starts refreshing, replies arrive in
 * onSuccess and success messages in showSuccessToast.
 */
abstract class ListBaseViewModel(activity: AppActivity) : MessageAppModel(activity) {

    val context: Context
        get() = appActivity

    fun getActivityContext(): AppActivity = appActivity

    /** Puts the list in its first state: no message, list hidden, refresh spinner running. */
    fun initList() {
        // viewMessage must already hold a value, or the !! throws. The same object is changed and
        // then posted, so observers get all three fields together.
        viewMessage.value!!.message = ""
        viewMessage.value!!.failed = false
        viewMessage.value!!.loading = true
        // postValue hands the value to the main thread later, so it can be called from any thread.
        viewMessage.postValue(viewMessage.value!!)
    }

    fun initBase() = initList()

    fun hideMessage() = beforeSuccess()

    /** Also stops the list's refresh spinner. */
    override fun hideLoading() {
        super.hideLoading()
        viewMessage.value!!.loading = false
        viewMessage.postValue(viewMessage.value!!)
    }

    abstract fun onSuccess(response: ResponseBase)

    /**
     * Every completed reply goes unchanged to the subclass's onSuccess.
     */
    override fun onComplete(response: ResponseBase) = onSuccess(response)

    open fun showSuccessToast(message: String) = toast.showSuccessToast(message)

    override fun onMessage(message: String) = showSuccessToast(message)
}
