/*
 * Data binding for the buy-SMS form. It maps the inflated layout's views into slots, keeps a
 * bitmask of what changed and rewrites the views on each executeBindings pass. LiveData changes
 * from the view model arrive in onFieldChange, which sets one dirty bit each and asks for a
 * rebind. executeBindings snapshots the bits, reads the matching LiveData and writes the texts and
 * the included progress bar's variables. Text edits flow back through three
 * InverseBindingListeners into the current SMS model, and clicks reach onViewClicked through
 * ViewClickListener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.ui.admin.sms.buy.viewmodel.BuySMSViewModel
import app.ui.click.ViewClickListener
import app.weearn.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.prisatix.weearn.ui.payment.PaymentActivity
import app.model2.User
import app.ui.AppActivity

/**
 * The 4 passed up is the number of observed fields, matching onFieldChange ids 0 to 3; os slots 0
 * to 8 come from mapBindings below.
 */
class BuySmsFormBinding private constructor(
        c: DataBindingComponent?,
        v: View,
        os: Array<Any?>
) : AbstractInputBinding(c, v,
        4,
        os[2] as TextInputEditText,
        os[6] as ProgressBarBinding,
        os[1] as TextInputLayout,
        os[7] as TextInputLayout,
        os[8] as TextInputLayout),
        ViewClickListener.ClickHandler {

    /**
     * mapBindings resolves 9 slots from the root view, from tagged views, the include (slot 6) and
     * the ids listed in VIEWS_WITH_IDS (slots 7 and 8). It then hands the array to the private
     * constructor.
     */
    constructor(c: DataBindingComponent?, v: View) :
            this(c, v, ViewDataBinding.mapBindings(c, v, 9, INCLUDES, VIEWS_WITH_IDS))

    // views
    private val rootLayout: ConstraintLayout = os[0] as ConstraintLayout
    private val amountInput: TextInputEditText = os[3] as TextInputEditText
    private val totalInput: TextInputEditText = os[4] as TextInputEditText
    private val submitButton: AppCompatButton = os[5] as AppCompatButton

    // listeners
    private val backClickListener: View.OnClickListener
    /**
     * All three listeners are created in init. Each pairs this binding with a handler id, so every
     * click ends in onViewClicked.
     */
    private val payClickListener: View.OnClickListener
    private val cancelClickListener: View.OnClickListener

    /**
     * Null until a pass with a view model creates it.
     */
    private var mWatcher: AmountTextWatcher? = null

    /**
     * Starts with every bit set. The init block then sets it to 32, which every mask in
     * executeBindings includes, so the first pass binds everything.
     */
    private var mDirtyFlags: Long = -1L

    init {
        // mapBindings found these views by their binding tags; the tags are cleared now that the
        // views are resolved.
        inputEdit.tag = null
        rootLayout.tag = null
        amountInput.tag = null  // amount input
        totalInput.tag = null   // total amount input
        submitButton.tag = null // pay button
        inputLayoutFirst.tag = null
        // Storing the binding under the dataBinding id lets DataBindingUtil.getBinding find this
        // instance from the root view.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this)   // binding to view
        backClickListener = ViewClickListener(this, BACK)
        payClickListener = ViewClickListener(this, PAY)
        cancelClickListener = ViewClickListener(this, CANCEL)
        invalidateAll()
    }

    override fun setViewModel(value: BuySMSViewModel?) {
        this.viewModel = value
        synchronized(this) {
            // Bit 16 marks a view-model change. With the masks in executeBindings, it re-reads all
            // three LiveData fields and reattaches the watcher, but skips the one-time wiring of
            // bit 32.
            mDirtyFlags = mDirtyFlags or 16L
        }
        // id of the view model variable
        notifyPropertyChanged(5)
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // can merge into one pass.
        super.requestRebind()
    }

    /**
     * Returning true marks this binding for rebind. Each field id sets its own dirty bit: 0 sets
     * 1, 1 sets 2, 2 sets 4 and 3 sets 8.
     */
    override fun onFieldChange(fieldID: Int, sender: Any?, field: Int): Boolean {
        // Ids 1 to 3 are the slots executeBindings registers with updateLiveDataRegistration:
        // isEmpty, smsModel and isLoaded.
        when (fieldID) {
            0 -> return onChangeProgressBarFlag(field)
            1 -> return onChangeViewModelIsEmpty(field)
            2 -> return onChangeSmsModel(field)
            3 -> return onChangeViewModelIsLoaded(field)
        }
        // An unknown id reports no change.
        return false
    }

    private fun onChangeProgressBarFlag(field: Int): Boolean {
        // Only whole-value changes (field 0) make the binding dirty. Any other field is ignored.
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelIsEmpty(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeSmsModel(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelIsLoaded(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, or pending work in the included progress bar, means a pass is still
            // due.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces rather than ORs the flags, because bit 32 alone already selects every binding step.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        // The include is invalidated too, because its views are bound during this binding's pass.
        progressBar.invalidateAll()
        requestRebind()
    }

    /**
     * Bit 1 appears in none of the masks below, so on its own it only runs the include's pending
     * bindings.
     */
    override fun executeBindings() {
        var empty: Boolean? = null
        var loaded: Boolean? = null
        var countString: String? = null
        var priceString: String? = null
        var totalString: String? = null
        val dirty: Long
        // Snapshot and clear under the lock, so a change arriving while binding runs sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once, so every step of this pass sees the same view model.
        val model = viewModel
        var watcher: AmountTextWatcher? = null
        // 62 is 2|4|8|16|32. The inner masks are each one field bit plus 16 (view model) and 32
        // (all): 50 means 2, 52 means 4, 56 means 8, 48 means view model or all only.
        if (dirty and 62L != 0L) {
            if (dirty and 50L != 0L) {
                val isEmptyField = model?.isEmpty
                // updateLiveDataRegistration moves the observer to the current LiveData, or drops
                // it on null, so later changes reach onFieldChange with id 1.
                updateLiveDataRegistration(1, isEmptyField)
                // A null model or LiveData leaves empty as null, and that null is passed on to the
                // progress bar.
                empty = isEmptyField?.value
            }
            if (dirty and 52L != 0L) {
                val smsField = model?.smsModel
                // Registered as id 2, the same way as isEmpty above.
                updateLiveDataRegistration(2, smsField)
                val amount = smsField?.value
                // With no model value the fields show "0", "0.0" and "0.0".
                var quantity = 0
                var price = 0.0
                var total = 0.0
                if (amount != null) {
                    quantity = amount.count
                    price = amount.pricePerSms
                    total = amount.total
                }
                // String templates format the values. For example, count 100, price 0.25 and total
                // 25.0 show as "100", "0.25" and "25.0".
                countString = "$quantity"
                priceString = "$price"
                totalString = "$total"
            }
            if (dirty and 48L != 0L) {
                if (model != null) {
                    // Reused across rebinds so the same watcher instance is handed to
                    // setTextWatcher. Only its view model is swapped.
                    watcher = mWatcher
                    if (watcher == null) {
                        watcher = AmountTextWatcher()
                        mWatcher = watcher
                    }
                    watcher.viewModel = model
                }
            }
            if (dirty and 56L != 0L) {
                val isLoadedField = model?.isLoaded
                // Registered as id 3.
                updateLiveDataRegistration(3, isLoadedField)
                loaded = isLoadedField?.value
            }
        }
        // One-time wiring. It runs only on invalidateAll, not on view model or field changes.
        if (dirty and 32L != 0L) {
            inputEdit.setOnClickListener(payClickListener)
            // The after-change listeners write typed price and total back into the model; the
            // other three callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, mAmountWatcher)
            TextViewBindingAdapter.setTextWatcher(totalInput, null, null, null, mTotalWatcher)
            submitButton.setOnClickListener(cancelClickListener)
            inputLayoutFirst.setOnClickListener(backClickListener)
        }
        if (dirty and 52L != 0L) {
            // inputEdit shows the count, amountInput the price per SMS and totalInput the total.
            TextViewBindingAdapter.setText(inputEdit, countString)
            TextViewBindingAdapter.setText(amountInput, priceString)
            TextViewBindingAdapter.setText(totalInput, totalString)
        }
        if (dirty and 48L != 0L) {
            // The watcher is null when there is no view model, so text changes are then reported
            // only through mQuantityWatcher.
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, watcher, null, mQuantityWatcher)
        }
        if (dirty and 50L != 0L) {
            // enabled follows isEmpty and loaded follows isLoaded, null values included.
            progressBar.enabled = empty
        }
        if (dirty and 56L != 0L) {
            progressBar.loaded = loaded
        }
        // Runs after progressBar's variables are set, so the included layout shows them in this
        // same pass.
        progressBar.executePendingBindings()
    }

    /**
     * Property initializers run in declaration order after the init block above. The bindings that
     * read this must not run while the constructor is still executing.
     */
    private val mAmountWatcher = object : InverseBindingListener {
        override fun onChange() {
            // Runs after the price field is edited. A null model, LiveData or value ends it with
            // no change.
            val amount = TextViewBindingAdapter.getTextString(amountInput)
            val model = viewModel
            if (model != null) {
                val value = model.smsModel
                if (value != null) {
                    val smsModel = value.value
                    if (smsModel != null) {
                        var price: Double
                        // Unparsable text keeps the current price. For example, "abc" leaves
                        // pricePerSms unchanged.
                        try {
                            // An emptied field also keeps the price, since parseDouble rejects an
                            // empty string; "0.5" sets it to 0.5.
                            price = java.lang.Double.parseDouble(amount)
                        } catch (e: NumberFormatException) {
                            price = smsModel.pricePerSms
                        }
                        // Mutates the current model value in place. No new value is set on
                        // smsLiveModel.
                        smsModel.apply {
                            pricePerSms = price
                        }
                    }
                }
            }
        }
    }

    private val mTotalWatcher = object : InverseBindingListener {
        override fun onChange() {
            val total = TextViewBindingAdapter.getTextString(totalInput)
            val model = viewModel
            if (model != null) {
                val value = model.smsModel
                if (value != null) {
                    val smsModel = value.value
                    if (smsModel != null) {
                        var amount: Double
                        // Unparsable text keeps the current total.
                        try {
                            // For example, "40" becomes 40.0, and an emptied field keeps the
                            // current total.
                            amount = java.lang.Double.parseDouble(total)
                        } catch (e: NumberFormatException) {
                            amount = smsModel.total
                        }
                        smsModel.apply {
                            this.total = amount
                        }
                    }
                }
            }
        }
    }

    private val mQuantityWatcher = object : InverseBindingListener {
        override fun onChange() {
            val quantity = TextViewBindingAdapter.getTextString(inputEdit)
            val model = viewModel
            if (model != null) {
                val value = model.smsModel
                if (value != null) {
                    val smsModel = value.value
                    if (smsModel != null) {
                        var count: Int
                        // Unparsable text, including an empty field, keeps the current count.
                        try {
                            // parseInt rejects decimals, so "12.5" keeps the current count, while
                            // "12" sets it to 12.
                            count = Integer.parseInt(quantity)
                        } catch (e: NumberFormatException) {
                            count = smsModel.count
                        }
                        smsModel.apply {
                            this.count = count
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the owner down so the included layout's LiveData observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        progressBar.lifecycleOwner = lifecycleOwner
    }

    override fun onViewClicked(handlerId: Int, view: View) {
        // A null view model turns every click into a no-op.
        val model: BuySMSViewModel? = viewModel
        when (handlerId) {
            // BACK
            BACK -> model?.showSmsCountDialog(view)
            // PAY
            PAY -> model?.showSmsCountDialog(view)
            // CANCEL
            CANCEL -> {
                // Requires smsLiveModel to hold a value: the !! throws otherwise. onCancel runs
                // before PaymentActivity starts.
                if (model != null) {
                    model.closeKeyboard(view)
                    // Passes the current total from the SMS model, with fixed false, an empty
                    // string and a new User as the other arguments.
                    PaymentActivity.start(model.activity as AppActivity,
                            model.smsModel.value!!.total, false, "", User())
                }
            }
        }
    }

    class AmountTextWatcher : TextViewBindingAdapter.OnTextChanged {

        /**
         * Set by executeBindings to the current view model before the watcher is attached.
         */
        var viewModel: BuySMSViewModel? = null

        /**
         * Does nothing except require a view model and non-null text. If either is missing it
         * throws NullPointerException.
         */
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel?.apply {
                if (text == null) throw NullPointerException()
            }
            ?: throw NullPointerException()
        }
    }

    companion object {

        /**
         * Built once per class. They tell mapBindings which slots come from the include and which
         * come from view ids.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts?
        private val VIEWS_WITH_IDS: SparseIntArray?
        private val BACK = 1
        /**
         * BACK, PAY and CANCEL are the handler ids each ViewClickListener carries back to
         * onViewClicked.
         */
        private val PAY = 2
        private val CANCEL = 3

        init {
            // 9 is the slot count, the same as the size passed to mapBindings.
            INCLUDES = ViewDataBinding.IncludedLayouts(9)
            // The include sits under slot 0 (root) and fills binding slot 6.
            INCLUDES!!.setIncludes(0,
                    arrayOf("progress_bar_layout"),
                    intArrayOf(6), intArrayOf(R.layout.progress_bar_layout))
            VIEWS_WITH_IDS = SparseIntArray().apply {
                // Views with these ids fill slots 7 and 8, the last two TextInputLayouts passed to
                // the base class.
                put(R.id.textInputLayout1, 7)
                put(R.id.textInputLayout2, 8)
            }
        }
    }
}
