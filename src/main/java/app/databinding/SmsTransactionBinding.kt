/*
 * Binds an SmsTransactionViewModel to a screen with a floating action button and two includes, a
 * list and a progress bar. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots the bits and re-registers and reads isEmpty,
 * viewMessage and isLoaded according to masks 100, 104 and 112. It then hands the values to the
 * includes and runs them. A tap on the fab goes through ViewClickListener to onViewClicked, which
 * opens BuySMSActivity for a result. invalidateAll and setLifecycleOwner are passed on to both
 * includes.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.model2.EmptyState
import app.sms.transaction.SmsTransactionViewModel
import app.ui.AppActivity
import app.ui.click.ViewClickListener
import app.weearn.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prisatix.weearn.ui.admin.sms.buy.BuySMSActivity

/**
 * The 5 passed up matches onFieldChange ids 0 to 4. Slots: 0 root, 1 fab, 2 recyclerView, 3
 * progressBarLayout.
 */
class SmsTransactionBinding private constructor(
        c: DataBindingComponent?,
        v: View,
        os: Array<Any?>
) : SmsTransactionBindingBase(c, v,
        5,
        os[1] as FloatingActionButton,
        os[3] as ProgressBarBinding,
        os[2] as ListBindingBase),
        ViewClickListener.ClickHandler {

    /**
     * mapBindings fills 4 slots, one each for the root, the fab and the two includes, and the
     * private constructor casts them by index.
     */
    constructor(c: DataBindingComponent?, v: View) :
            this(c, v, ViewDataBinding.mapBindings(c, v, 4, INCLUDES, VIEWS_WITH_IDS))

    // views
    private val rootLayout: ConstraintLayout = os[0] as ConstraintLayout
    /**
     * Assigned in init before invalidateAll, so the first pass has a listener to attach to the
     * fab.
     */
    private val clickListener: View.OnClickListener

    /**
     * All bits set until init calls invalidateAll, which sets 64. Every mask in executeBindings
     * includes 64.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Bit 32 is in 100, 104 and 112, so a new or null model re-reads all three LiveData. Bit 64 is
     * not set, so the fab listener is left as it is.
     */
    override fun setViewModel(model: SmsTransactionViewModel?) {
        this.viewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        // id of the view model variable
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The list include is checked before the progress bar; pending work in either means a pass
        // is due.
        if (recyclerView.hasPendingBindings()) {
            return true
        }
        return if (progressBarLayout.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Includes are invalidated too, so their own bindings rerun along with this one.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 64 alone, which every mask in executeBindings
            // contains.
            mDirtyFlags = 64L
        }
        recyclerView.invalidateAll()
        progressBarLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Field id to dirty bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8 and 4 sets 16. Only field 0 of
     * each counts.
     */
    override fun onFieldChange(fieldID: Int, sender: Any?, field: Int): Boolean {
        when (fieldID) {
            0 -> return onChangeProgressBarLayout(field)
            1 -> return onChangeRecyclerView(field)
            2 -> return onChangeViewModelIsEmpty(field)
            3 -> return onChangeStatus(field)
            4 -> return onChangeViewModelIsLoaded(field)
        }
        return false
    }

    /**
     * 1 & 124 is 0 and bit 1 is in no other mask, so this bit alone only keeps hasPendingBindings
     * true until the next pass clears it.
     */
    private fun onChangeProgressBarLayout(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelIsLoaded(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        return true
    }

    private fun onChangeRecyclerView(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeStatus(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    private fun onChangeViewModelIsEmpty(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    override fun executeBindings() {
        // These stay null when the model, its LiveData or the LiveData's value is null, and those
        // nulls reach the includes.
        var status: EmptyState? = null
        var empty: Boolean? = null
        var loaded: Boolean? = null
        val dirty: Long
        // Snapshot and clear under the lock, so changes made during binding are kept for the next
        // pass.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }
        val model = viewModel
        // 124 is 4|8|16|32|64. 100, 104 and 112 are bits 4, 8 and 16 each joined with 32 (view
        // model) and 64 (all).
        if (dirty and 124L != 0L) {
            if (dirty and 100L != 0L) {
                val isEmptyField = model?.isEmpty
                // Registration id 2 reports back as onFieldChange 2, which sets bit 4, which mask
                // 100 selects.
                updateLiveDataRegistration(2, isEmptyField)
                empty = isEmptyField?.value
            }
            if (dirty and 104L != 0L) {
                // Example: a lone 8 from onChangeStatus gives 8 & 100 = 0, 8 & 104 = 8 and 8 & 112
                // = 0, so only this block and recyclerView.setViewModel run.
                val statusField = model?.viewMessage
                updateLiveDataRegistration(3, statusField)
                status = statusField?.value
            }
            if (dirty and 112L != 0L) {
                val isLoadedField = model?.isLoaded
                updateLiveDataRegistration(4, isLoadedField)
                loaded = isLoadedField?.value
            }
        }
        // The click listener is wired only on invalidateAll.
        if (dirty and 64L != 0L) {
            this.fab.setOnClickListener(clickListener)
        }
        if (dirty and 112L != 0L) {
            // Each include assignment sits under the same mask as its read, so a value is pushed
            // only when it was just recomputed.
            progressBarLayout.loaded = loaded
        }
        if (dirty and 100L != 0L) {
            progressBarLayout.enabled = empty
        }
        if (dirty and 104L != 0L) {
            // The list include takes the EmptyState through its own setViewModel.
            recyclerView.setViewModel(status)
        }
        // Children execute after their variables are assigned above, so they show the new values
        // in this pass.
        recyclerView.executePendingBindings()
        progressBarLayout.executePendingBindings()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Both includes get the same owner, so their LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        recyclerView.lifecycleOwner = lifecycleOwner
        progressBarLayout.lifecycleOwner = lifecycleOwner
    }

    /**
     * Runs for taps on the fab, whose listener was built with handler id BUY; nothing happens
     * while the model is null.
     */
    override fun onViewClicked(handlerId: Int, view: View) {
        val model = viewModel
        if (model != null) {
            model.closeKeyboard(view)
            // isClickable is cleared before the activity starts, so further taps start nothing
            // until it is set true again.
            if (model.clickable) {
                model.clickable = false
                // The cast throws ClassCastException if the model's activity is not an
                // AppActivity.
                val activity = model.activity as AppActivity
                activity.startActivityForResult(Intent(activity, BuySMSActivity::class.java), 1003)
            }
        }
    }

    /**
     * Runs after the property initializers above it, including mDirtyFlags = -1. If this block
     * came before that declaration, the -1 would overwrite the 64 set by invalidateAll.
     */
    init {
        fab.tag = null      // fab
        rootLayout.tag = null
        // Stores this binding on the root under the library's dataBinding tag, so the root view
        // can be mapped back to this binding.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ViewClickListener(this, BUY)
        invalidateAll()
    }

    companion object {

        private val INCLUDES: ViewDataBinding.IncludedLayouts?
        private val VIEWS_WITH_IDS: SparseIntArray?
        private val BUY = 1

        init {
            INCLUDES = ViewDataBinding.IncludedLayouts(4)
            // Both includes are children of the root, slot 0.
            INCLUDES!!.setIncludes(0,
                    arrayOf("recycler_view", "progress_bar_layout"),
                    intArrayOf(2, 3),
                    intArrayOf(R.layout.recycler_view, R.layout.progress_bar_layout))
            // No views beyond those with binding tags and the includes need slots.
            VIEWS_WITH_IDS = null
        }
    }
}
