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
import app.ui.click.ClickHandler;
import app.ui.toast.ToastHelper;
import app.withdraw.raise.WithdrawViewModel;
import app.di.network.NetworkController;
import app.model.request.CoinRequest;
import app.model.response.CoinRequestResponse;
import app.common.AppSettings;
import app.common.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RaiseWithdrawBindingImpl extends RaiseWithdrawBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.f_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public CoinAmountWatcher coinWatcher;
    public final android.widget.ScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    public final ProgressBarBinding progressBarLayout;

    public final android.view.View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.f_2(16);
        sIncludes.a(1, new String[]{"progress_bar_layout"}, new int[]{5}, new int[]{R.layout.progress_bar_layout});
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

    public RaiseWithdrawBindingImpl(g.l.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RaiseWithdrawBindingImpl(g.l.e bindingComponent, View root, Object[] bindings) {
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
        if (this.progressBarLayout != null) {
            this.progressBarLayout.k = this;
        }
        this.tiePaymentId.setTag(null);
        this.tieWithdrawRequest.setTag(null);
        root.setTag(g.l.k.a_2.dataBinding, this);
        clickListener = new ClickHandler(this, 1);
        f();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinAmountWatcher textWatcher = null;
        Boolean balance = null;
        app.withdraw.raise.WithdrawViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData totalCoin = null;
        java.lang.Boolean totalCoinAndroidxLifecycleLiveDataValue = null;
        androidx.lifecycle.LiveData balanceAndroidxLifecycleLiveDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    totalCoin = viewModel.isEmpty;
                }
                a(0, totalCoin);

                if (totalCoin != null) {
                    // read viewModel.isEmpty.getValue()
                    totalCoinAndroidxLifecycleLiveDataValue = (Boolean) totalCoin.a();
                }
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                textWatcher = coinWatcher;
                if (textWatcher == null) {
                    textWatcher = new CoinAmountWatcher();
                    coinWatcher = textWatcher;
                }
                textWatcher.value = viewModel;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.balance
                    balanceAndroidxLifecycleLiveDataValue = viewModel.balance;
                }
                a(1, balanceAndroidxLifecycleLiveDataValue);

                if (balanceAndroidxLifecycleLiveDataValue != null) {
                    // read viewModel.balance.getValue()
                    balance = (Boolean) balanceAndroidxLifecycleLiveDataValue.a();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
            f.a.a.a.a_2.a(this.tiePaymentId, 30, null, false);
            f.a.a.a.a_2.b(this.tiePaymentId, 10, null, false);
            f.a.a.a.a_2.a(this.tieWithdrawRequest, 10, null, false);
            f.a.a.a.a_2.b(this.tieWithdrawRequest, 1, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBarLayout.setIsLoaded(totalCoinAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBarLayout.setIsEmpty(balance);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            f.a.a.a.a_2.a(this.tieWithdrawRequest, null, textWatcher, null, null);
        }
        this.progressBarLayout.c();
    }

    @Override
    public void f() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        progressBarLayout.f();
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarLayout.e()) {
            return true;
        }
        return false;
    }

    @Override
    public void a(g.r.m_2 lifecycleOwner) {
        super.a(lifecycleOwner);
        progressBarLayout.a(lifecycleOwner);
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty(fieldId);
            case 1 :
                return onChangeBalance(fieldId);
        }
        return false;
    }
    public final boolean onChangeIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBalance(int fieldId) {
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
            mDirtyFlags |= 0x4L;
        }
        a(5);
        super.g();
    }

    public static class CoinAmountWatcher implements g.l.j.e {
        public app.withdraw.raise.WithdrawViewModel value;

        // Shows the entered coins converted by the coin rate, capping the entry at the stored balance
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            app.withdraw.raise.WithdrawViewModel viewModel = this.value;
            if (viewModel == null) {
                throw new NullPointerException();
            }
            String amount;
            if (b.x.j_2.c(s) || s.length() == 0) {
                amount = "0.0";
            } else if (Float.parseFloat(s.toString()) > viewModel.getPreferences().getFloat("BALANCE", 0.0F)) {
                ((TextInputEditText) viewModel.activity.findViewById(R.id.tieWithdrawRequest))
                        .setText(String.valueOf(viewModel.getPreferences().getFloat("BALANCE", 0.0F)));
                amount = String.valueOf(viewModel.getPreferences().getFloat("BALANCE", 0.0F)
                        / Float.parseFloat(AppSettings.getValue(AppSettings.COIN_RATE, AppSettings.DEFAULT_VALUE)));
            } else {
                amount = String.valueOf(Float.parseFloat(s.toString())
                        / Float.parseFloat(AppSettings.getValue(AppSettings.COIN_RATE, AppSettings.DEFAULT_VALUE)));
            }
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
        if (viewModelJavaLangObjectNull) {
            viewModel.handleClick(callbackArg_0);
            if (viewModel.raiseWithdrawRequestActivity.getValidator().validate()) {
                float minimumLimit = Float.parseFloat(AppSettings.getValue(AppSettings.MIN_WITHDRAW_LIMIT, AppSettings.DEFAULT_VALUE));
                TextInputEditText amountInput = (TextInputEditText) viewModel.raiseWithdrawRequestActivity
                        .findCachedViewById(R.id.tieWithdrawRequest);
                if (minimumLimit <= Float.parseFloat(String.valueOf(amountInput.getText()))) {
                    TextInputEditText checkedInput = (TextInputEditText) viewModel.raiseWithdrawRequestActivity
                            .findCachedViewById(R.id.tieWithdrawRequest);
                    if (Float.parseFloat(String.valueOf(checkedInput.getText()))
                            <= viewModel.getPreferences().getFloat("BALANCE", 0.0F)) {
                        viewModel.showLoading();
                        NetworkController networkController = viewModel.getNetworkController();
                        CoinRequest request = new CoinRequest();
                        networkController.prepareRequest(request);
                        String user = viewModel.activity.getIntent().getStringExtra("User");
                        if (user == null) {
                            b.t.c.k_2.a();
                            throw null;
                        }
                        request.user = user;
                        TextView withdrawCoinView = (TextView) viewModel.activity.findViewById(R.id.tvWithdrawCoin);
                        request.withdrawAmount = Float.parseFloat(withdrawCoinView.getTag().toString());
                        TextInputEditText coinInput = (TextInputEditText) viewModel.raiseWithdrawRequestActivity
                                .findCachedViewById(R.id.tieWithdrawRequest);
                        request.coins = Float.parseFloat(String.valueOf(coinInput.getText()));
                        request.coinRate = Float.parseFloat(AppSettings.getValue(AppSettings.COIN_RATE, AppSettings.DEFAULT_VALUE));
                        request.paymentId = a.c.a.a.a_2.a((TextInputEditText) viewModel.raiseWithdrawRequestActivity
                                .findCachedViewById(R.id.tiePaymentId), "raiseWithdrawRequestActivity.tiePaymentId");
                        Spinner spinner = (AppCompatSpinner) viewModel.raiseWithdrawRequestActivity
                                .findCachedViewById(R.id.spPaymentType);
                        request.paymentType = spinner.getTag().toString();
                        viewModel.getNetworkController().post("/withdraw/v1/withdrawRequest", request, new CoinRequestResponse());
                    } else {
                        ToastHelper toastHelper = viewModel.getToastHelper();
                        Activity activity = viewModel.activity;
                        Object[] formatArgs = new Object[2];
                        TextInputEditText enteredInput = (TextInputEditText) viewModel.raiseWithdrawRequestActivity
                                .findCachedViewById(R.id.tieWithdrawRequest);
                        formatArgs[0] = AppUtils.formatAmount(String.valueOf(enteredInput.getText()));
                        formatArgs[1] = AppUtils.formatAmount(String.valueOf(viewModel.getPreferences().getFloat("BALANCE", 0.0F)));
                        String message = activity.getString(R.string.invalid_withdraw_request, formatArgs);
                        ToastHelper.show$default(toastHelper, message, false, 0L, 6, null);
                    }
                } else {
                    ToastHelper toastHelper = viewModel.getToastHelper();
                    String message = viewModel.activity.getString(R.string.invalid_withdraw_request_minimum,
                            a.c.a.a.a_2.a((TextInputEditText) viewModel.raiseWithdrawRequestActivity
                                    .findCachedViewById(R.id.tieWithdrawRequest),
                            "raiseWithdrawRequestActivity.tieWithdrawRequest"),
                            AppSettings.getValue(AppSettings.MIN_WITHDRAW_LIMIT, AppSettings.DEFAULT_VALUE));
                    ToastHelper.show$default(toastHelper, message, false, 0L, 6, null);
                }
            }
        }
    }
}
