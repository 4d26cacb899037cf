package app.ui

import app.callback.LoadCallback
import app.model2.EmptyState
import g.r.r

abstract class MessageAppModel(activity: AppActivity) : AppBaseModel(activity), LoadCallback {

    lateinit var viewMessage: r<EmptyState>

    init {
        viewMessage = r()
        viewMessage.b(EmptyState())
        // Each update mutates the same EmptyState, then hands it back to viewMessage; the methods
        // below repeat this.
        viewMessage.a()!!.message = "";
        viewMessage.a()!!.failed = false;
        viewMessage.a()!!.loading = false
        viewMessage.a(viewMessage.a()!!);
    }

    fun showMessage(message: String, toast: Boolean) {
        viewMessage.a()!!.message = message;
        viewMessage.a()!!.failed = false;
        viewMessage.a()!!.loading = false
        viewMessage.a(viewMessage.a()!!);
        if (toast)
            this.toast.showErrorToast(message, true)
    }


    override fun onFailure(message: String) {
        // False here because the next line already shows the error toast; true would show it
        // twice.
        showMessage(message, false)
        toast.showErrorToast(message, true)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    /**
     * The default empty message clears any shown text.
     */
    fun beforeSuccess(message: String = "") {
        viewMessage.a()!!.message = message;
        viewMessage.a()!!.failed = false;
        viewMessage.a()!!.loading = false
        viewMessage.a(viewMessage.a()!!)
    }

    fun showLoading() {
        viewMessage.a()!!.message = "";
        viewMessage.a()!!.failed = true;
        viewMessage.a()!!.loading = false
        viewMessage.a(viewMessage.a()!!)
    }
}
