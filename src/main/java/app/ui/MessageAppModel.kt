/*
 * Extends AppBaseModel with an EmptyState LiveData that holds message, failed and loading fields,
 * and reports callback results through it and through toasts. Every method mutates the one
 * EmptyState object in place and then reposts that same object. Because postValue delivers later
 * on the main thread, several posts in a row may reach observers as a single update showing the
 * latest fields.
 */
package app.ui

import app.callback.LoadCallback
import app.model2.EmptyState
import androidx.lifecycle.MutableLiveData

abstract class MessageAppModel(activity: AppActivity) : AppBaseModel(activity), LoadCallback {

    lateinit var viewMessage: MutableLiveData<EmptyState>

    init {
        viewMessage = MutableLiveData()
        viewMessage.setValue(EmptyState())
        // setValue runs first, so value!! here and in every later method finds an object.
        viewMessage.value!!.message = "";
        viewMessage.value!!.failed = false;
        viewMessage.value!!.loading = false
        viewMessage.postValue(viewMessage.value!!);
    }

    fun showMessage(message: String, toast: Boolean) {
        viewMessage.value!!.message = message;
        viewMessage.value!!.failed = false;
        viewMessage.value!!.loading = false
        viewMessage.postValue(viewMessage.value!!);
        // Only when toast is true does the message also appear as an error toast.
        if (toast)
            this.toast.showErrorToast(message, true)
    }


    override fun onFailure(message: String) {
        // Passes false so that only the next line shows a toast, giving one error toast per
        // failure.
        showMessage(message, false)
        toast.showErrorToast(message, true)
    }

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    /**
     * The default empty message clears any earlier text.
     */
    fun beforeSuccess(message: String = "") {
        viewMessage.value!!.message = message;
        viewMessage.value!!.failed = false;
        viewMessage.value!!.loading = false
        viewMessage.postValue(viewMessage.value!!)
    }

    override fun showLoading() {
        viewMessage.value!!.message = "";
        viewMessage.value!!.failed = true;
        viewMessage.value!!.loading = false
        viewMessage.postValue(viewMessage.value!!)
    }
}
