/*
 * Binds the withdraw-request layout to a WithdrawViewModel. setViewModel and the two observed
 * LiveData values, isLoaded and requestFailed, each set a dirty bit. executeBindings reads those
 * bits, forwards the values to the included ProgressBarBinding overlay and attaches
 * CoinAmountWatcher to the coin field; only on a full refresh does it set the click listener and
 * length limits. As coins are typed, the watcher converts them by the coin rate and parks the
 * result in the tag of tvWithdrawCoin. On submit, onViewClicked checks the entry against the
 * minimum limit and stored balance, then builds a CoinRequest from the fields, that tag and the
 * settings, and sends it.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.weearn.R;
import app.ui.click.ViewClickListener;
import app.ui.toast.ToastHelper;
import app.withdraw.raise.WithdrawViewModel;
import app.di.network.NetworkController;
import app.model.request.CoinRequest;
import app.model.response.CoinRequestResponse;
import app.common.AppSettings;
import app.common.AppUtils;
import app.util.StringFormatter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import br.com.ilhasoft.support.validation.binding.LengthBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RaiseWithdrawBindingImpl extends RaiseWithdrawBinding implements ViewClickListener.ClickHandler {
    /**
     * Declares that slot 1 (layoutContent) contains an included progress_bar_layout, whose binding
     * goes into slot 5 of the 16-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 6 to 15; slots 0 to 4 are the scroll view, layoutContent, the coin
     * field, the payment id field and the submit button, which the constructor reads as bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a view model and reused afterwards, with its value
     * pointed at the current model each time.
     */
    public CoinAmountWatcher coinWatcher;
    public final android.widget.ScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    public final ProgressBarBinding progressBarLayout;

    /**
     * Attached to btnSubmit during the full-refresh pass; it routes clicks to onViewClicked.
     */
    public final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 means isLoaded changed, 0x2 requestFailed changed, 0x4 the view model was
     * replaced, and 0x8 a full refresh from invalidateAll. The initial -1 keeps every bit set
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"progress_bar_layout"}, new int[]{5}, new int[]{R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalBalance, 6);
        sViewsWithIds.put(R.id.tvCoinPerRupee, 7);
        sViewsWithIds.put(R.id.tvMinimumWithdrawLimit, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.cardWithdrawCoin, 10);
        sViewsWithIds.put(R.id.tvWithdrawCoin, 11);
        sViewsWithIds.put(R.id.cardView9, 12);
        sViewsWithIds.put(R.id.spPaymentType, 13);
        sViewsWithIds.put(R.id.textInputLayout1, 14);
        sViewsWithIds.put(R.id.adContainer, 15);
    }

    public RaiseWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RaiseWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, slot 0 for viewModel.isLoaded and slot 1 for
        // viewModel.requestFailed. Slot 15 (adContainer) is passed as layoutRoot and slot 14
        // (textInputLayout1) as textInputLayoutPaymentId.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[15]
            , (AppCompatButton) bindings[4]
            , (CardView) bindings[12]
            , (CardView) bindings[10]
            , (AppCompatSpinner) bindings[13]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.btnSubmit.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutContent = (ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.progressBarLayout = (ProgressBarBinding) bindings[5];
        // Links the included overlay binding to this one as its containing binding; a null include
        // is skipped.
        if (this.progressBarLayout != null) {
            this.progressBarLayout.mContainingBinding = this;
        }
        this.tiePaymentId.setTag(null);
        this.tieWithdrawRequest.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built after the super constructor because the listener needs this binding as its
        // handler; source id 1 comes back to onViewClicked.
        clickListener = new ViewClickListener(this, 1);
        // Must run last so that the initial 0x8 refresh sees every field assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinAmountWatcher textWatcher = null;
        Boolean viewModelRequestFailedGetValue = null;
        app.withdraw.raise.WithdrawViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelIsLoaded = null;
        java.lang.Boolean viewModelIsLoadedGetValue = null;
        androidx.lifecycle.LiveData viewModelRequestFailed = null;

        // Example: after setViewModel the flags are 0x4, which matches 0xd, 0xe and 0xc here but
        // not 0x8 below. The LiveData values and the watcher are refreshed, while the click
        // listener and length limits are left as they were.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is isLoaded's bit 0x1 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoaded
                    viewModelIsLoaded = viewModel.isLoaded;
                }
                // Moves observer slot 0 to the current model's isLoaded, or drops it when there is
                // no model; later changes arrive through onFieldChange with local field 0.
                updateLiveDataRegistration(0, viewModelIsLoaded);

                if (viewModelIsLoaded != null) {
                    // read viewModel.isLoaded.getValue()
                    viewModelIsLoadedGetValue = (Boolean) viewModelIsLoaded.getValue();
                }
            }
            // 0xc is the view-model bit plus the full-refresh bit; without a model, textWatcher
            // stays null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                textWatcher = coinWatcher;
                if (textWatcher == null) {
                    textWatcher = new CoinAmountWatcher();
                    coinWatcher = textWatcher;
                }
                textWatcher.value = viewModel;
            }
            // 0xe is requestFailed's bit 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.requestFailed
                    viewModelRequestFailed = viewModel.requestFailed;
                }
                updateLiveDataRegistration(1, viewModelRequestFailed);

                if (viewModelRequestFailed != null) {
                    // read viewModel.requestFailed.getValue()
                    viewModelRequestFailedGetValue = (Boolean) viewModelRequestFailed.getValue();
                }
            }
        }
        // Only a full refresh runs this setup, so it happens after invalidateAll rather than on
        // every model or LiveData change. The payment id is held to 10 to 30 characters and the
        // coin entry to 1 to 10.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
            LengthBindings.bindingMaxLength(this.tiePaymentId, 30, null, false);
            LengthBindings.bindingMinLength(this.tiePaymentId, 10, null, false);
            LengthBindings.bindingMaxLength(this.tieWithdrawRequest, 10, null, false);
            LengthBindings.bindingMinLength(this.tieWithdrawRequest, 1, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null LiveData value reaches the overlay as null, which the overlay shows as GONE.
            this.progressBarLayout.setIsLoaded(viewModelIsLoadedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // requestFailed drives the overlay's IsEmpty, that is, its error layout.
            this.progressBarLayout.setIsEmpty(viewModelRequestFailedGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tieWithdrawRequest, null, textWatcher, null, null);
        }
        // Flushes the overlay's own dirty flags in this same pass, so its visibility matches the
        // values just passed to it.
        this.progressBarLayout.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A plain assignment; the overlay is invalidated too, so both bindings recompute
                // everything.
                mDirtyFlags = 0x8L;
        }
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay also counts as pending for this binding.
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the overlay binding uses the same lifecycle.
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoaded(fieldId);
            case 1 :
                return onChangeViewModelRequestFailed(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoaded(int fieldId) {
        // Only fieldId 0 marks isLoaded dirty; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequestFailed(int fieldId) {
        // Same rule as for isLoaded, using bit 0x2 for requestFailed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.withdraw.raise.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under masks 0xd, 0xe and 0xc, so the next pass re-reads both LiveData
            // values and re-points the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Text watcher on the coin field; value is the model set during binding, and the watcher is
     * attached only when a model exists.
     */
    public static class CoinAmountWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        public app.withdraw.raise.WithdrawViewModel value;

        // Shows the entered coins converted by the coin rate, capping the entry at the stored balance
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            app.withdraw.raise.WithdrawViewModel viewModel = this.value;
            // Throws if no model is set.
            if (viewModel == null) {
                throw new NullPointerException();
            }
            String amount;
            // Empty or non-numeric input shows 0.0 instead of failing to parse.
            if (kotlin.text.StringsKt.toFloatOrNull(s.toString()) == null) {
                amount = "0.0";
            } else if (Float.parseFloat(s.toString()) > viewModel.getPreferences().getFloat("BALANCE", 0.0F)) {
                ((TextInputEditText) viewModel.activity.findViewById(R.id.tieWithdrawRequest))
                        .setText(String.valueOf(viewModel.getPreferences().getFloat("BALANCE", 0.0F)));
                // Writing the balance back into the field fires this watcher again with the capped
                // text. Example: with balance 500, rate 100 and entry 600, the field becomes 500.0
                // and amount is 5.0.
                amount = String.valueOf(viewModel.getPreferences().getFloat("BALANCE", 0.0F)
                        / Float.parseFloat(AppSettings.getValue(AppSettings.COIN_RATE, AppSettings.DEFAULT_VALUE)));
            } else {
                // Example: an entry of 250 at rate 100 gives amount "2.5".
                amount = String.valueOf(Float.parseFloat(s.toString())
                        / Float.parseFloat(AppSettings.getValue(AppSettings.COIN_RATE, AppSettings.DEFAULT_VALUE)));
            }
            // The amount goes into the displayed string and, as text, into the tag that
            // onViewClicked parses as requestedAmount.
            TextView withdrawCoinView = (TextView) viewModel.activity.findViewById(R.id.tvWithdrawCoin);
            withdrawCoinView.setText(viewModel.activity.getString(R.string.withdraw_amount_format, AppUtils.formatAmount(amount)));
            TextView withdrawCoinTagView = (TextView) viewModel.activity.findViewById(R.id.tvWithdrawCoin);
            withdrawCoinTagView.setTag(amount);
        }
    }

    // Checks the entered amount against the minimum limit and the balance, then sends the withdraw request
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.withdraw.raise.WithdrawViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing happens when no model is bound.
        if (viewModelJavaLangObjectNull) {
            // handleClick runs on every click, before any check.
            viewModel.handleClick(callbackArg_0);
            // All later checks run only after the activity's validator passes.
            if (viewModel.raiseWithdrawRequestActivity.getValidator().validate()) {
                float minimumLimit = Float.parseFloat(AppSettings.getValue(AppSettings.MIN_WITHDRAW_LIMIT, AppSettings.DEFAULT_VALUE));
                TextInputEditText amountInput = (TextInputEditText) viewModel.raiseWithdrawRequestActivity
                        .findViewById(R.id.tieWithdrawRequest);
                Float entered = kotlin.text.StringsKt.toFloatOrNull(String.valueOf(amountInput.getText()));
                // A non-numeric entry or one below the limit falls to the minimum-limit toast; the
                // limit itself passes. Example: with a limit of 100, 99.5 gets the toast and 100
                // goes on.
                if (entered != null && minimumLimit <= entered) {
                    TextInputEditText checkedInput = (TextInputEditText) viewModel.raiseWithdrawRequestActivity
                            .findViewById(R.id.tieWithdrawRequest);
                    // An entry equal to the balance is allowed; only a larger entry gets the
                    // balance toast.
                    if (Float.parseFloat(String.valueOf(checkedInput.getText()))
                            <= viewModel.getPreferences().getFloat("BALANCE", 0.0F)) {
                        // Loading starts before the request is built.
                        viewModel.showLoading();
                        NetworkController networkController = viewModel.getNetworkController();
                        CoinRequest request = new CoinRequest();
                        // The network controller fills the device info before the request-specific
                        // fields are set.
                        networkController.populateDeviceInfo(request);
                        String user = viewModel.activity.getIntent().getStringExtra("User");
                        // If the intent lacks the "User" extra, a NullPointerException is thrown
                        // here, after showLoading has run, and nothing is sent.
                        if (user == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        request.requestedUserId = user;
                        TextView withdrawCoinView = (TextView) viewModel.activity.findViewById(R.id.tvWithdrawCoin);
                        // Reuses the converted amount the text watcher stored, rather than
                        // computing it again from the rate.
                        request.requestedAmount = Float.parseFloat(withdrawCoinView.getTag().toString());
                        TextInputEditText coinInput = (TextInputEditText) viewModel.raiseWithdrawRequestActivity
                                .findViewById(R.id.tieWithdrawRequest);
                        // requestedCoin is the raw entry, and rupeePerCoin is the same rate the
                        // watcher divided by.
                        request.requestedCoin = Float.parseFloat(String.valueOf(coinInput.getText()));
                        request.rupeePerCoin = Float.parseFloat(AppSettings.getValue(AppSettings.COIN_RATE, AppSettings.DEFAULT_VALUE));
                        request.paymentId = StringFormatter.textOf((TextInputEditText) viewModel.raiseWithdrawRequestActivity
                                .findViewById(R.id.tiePaymentId), "raiseWithdrawRequestActivity.tiePaymentId");
                        Spinner spinner = (AppCompatSpinner) viewModel.raiseWithdrawRequestActivity
                                .findViewById(R.id.spPaymentType);
                        // The payment type comes from the spinner's tag, not its selected item.
                        request.paymentType = spinner.getTag().toString();
                        viewModel.getNetworkController().sendRequest("/withdraw/v1/withdrawRequest", request, new CoinRequestResponse());
                    } else {
                        ToastHelper toastHelper = viewModel.getToastHelper();
                        Activity activity = viewModel.activity;
                        // The balance toast gets the entered amount and the stored balance, both
                        // passed through AppUtils.formatAmount.
                        Object[] formatArgs = new Object[2];
                        TextInputEditText enteredInput = (TextInputEditText) viewModel.raiseWithdrawRequestActivity
                                .findViewById(R.id.tieWithdrawRequest);
                        formatArgs[0] = AppUtils.formatAmount(String.valueOf(enteredInput.getText()));
                        formatArgs[1] = AppUtils.formatAmount(String.valueOf(viewModel.getPreferences().getFloat("BALANCE", 0.0F)));
                        String message = activity.getString(R.string.invalid_withdraw_request, formatArgs);
                        ToastHelper.showErrorToast(toastHelper, message);
                    }
                } else {
                    ToastHelper toastHelper = viewModel.getToastHelper();
                    // The minimum-limit toast shows the raw entered text and the limit setting as
                    // stored.
                    String message = viewModel.activity.getString(R.string.invalid_withdraw_request_minimum,
                            StringFormatter.textOf((TextInputEditText) viewModel.raiseWithdrawRequestActivity
                                    .findViewById(R.id.tieWithdrawRequest),
                            "raiseWithdrawRequestActivity.tieWithdrawRequest"),
                            AppSettings.getValue(AppSettings.MIN_WITHDRAW_LIMIT, AppSettings.DEFAULT_VALUE));
                    ToastHelper.showErrorToast(toastHelper, message);
                }
            }
        }
    }
}
