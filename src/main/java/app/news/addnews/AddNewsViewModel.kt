/*
 * Holds the state the add-news layout binds to and decides whether a submit may go out.
 * onSubmitClicked runs the activity's validator and then checks the network through AppSession.
 * Only when both pass does it show loading and return true. Every response callback except
 * onMessage hides loading.
 */
package app.news.addnews

import android.app.Activity
import androidx.lifecycle.LiveData
import app.callback.LoadCallback
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model2.NewsArticle
import app.ui.AppBaseModel
import app.weearn.R
import com.prisatix.weearn.ui.news.add_news.AddNewsActivity

/**
 * The add-news form: the binding fills article and posts it; a stored article closes the form with
 * RESULT_OK so the list reloads.
 */
class AddNewsViewModel(addNewsActivity: AddNewsActivity) : AppBaseModel(addNewsActivity), LoadCallback {

    @JvmField
    val article = NewsArticle()
    @JvmField
    val headerLimit = 250
    @JvmField
    val subHeaderLimit = 500
    @JvmField
    val detailLimit = 3000
    /**
     * These expose the base class's isLoaded and isEmpty under the names the layout uses.
     */
    @JvmField
    val isLoading: LiveData<Boolean> = isLoaded
    @JvmField
    val enabledLiveData: LiveData<Boolean> = isEmpty
    @JvmField
    val appSession = AppSession(addNewsActivity)

    init {
        networkController = NetworkController(addNewsActivity, this, this)
    }

    /**
     * Runs before the binding sends: checks the form's rules and the network. Returns whether the
     * form may be sent.
     */
    fun onSubmitClicked(): Boolean {
        hideKeyboard()
        // A failed rule returns before showLoading, so loading is shown only when true is
        // returned.
        if (!activity.validator.validate()) return false
        if (!appSession.getConnectivity().isAvailable()) {
            toast.showErrorToast(activity.getString(R.string.server_not_found))
            return false
        }
        showLoading()
        return true
    }

    override fun onComplete(response: ResponseBase) {
        hideLoading()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onFailure(message: String) {
        hideLoading()
        toast.showErrorToast(message)
    }

    override fun onMessage(message: String) {
        // Server messages appear as success toasts, and the form is neither closed nor its loading
        // hidden.
        toast.showSuccessToast(message)
    }
}
