/*
 * Binds the OTP screen to a VerifyAccountPresenter: it observes the presenter's loading and empty
 * LiveData, forwards their values to the included progress-bar binding, and wires the two buttons
 * to onViewClicked. Observers and setters only set bits in mDirtyFlags; executeBindings snapshots
 * them and does only the work the bits select, with click setup and the length limits on the OTP
 * field applied only on a full invalidate. Clicks do nothing until a presenter is set; the request
 * button asks the server for an OTP and the validate button sends the typed one or shows an error
 * toast.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.di.network.NetworkController;
import app.model.ResponseBase;
import app.model.request.BaseRequest;
import app.model.request.OtpRequest;
import app.model.response.EmptyResponse;
import app.resources.ResourceIds;
import app.ui.click.ViewClickListener;
import app.ui.toast.ToastHelper;
import app.util.StringFormatter;
import app.weearn.R;

import com.google.android.material.textfield.TextInputEditText;
import br.com.ilhasoft.support.validation.binding.LengthBindings;

public class OtpBindingImpl extends AbstractOtpBinding implements ViewClickListener.ClickHandler {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 request button, 2 OTP field, 3 validate button, 4 the included
        // progress bar, and 5 to 7 the views found by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar_layout"},
            new int[] {4},
            new int[] {R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGenerateOTP, 5);
        sViewsWithIds.put(R.id.tilOtp, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final app.databinding.ProgressBarBinding progressBarLayout;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public OtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, 0 for isLoaded and 1 for isEmpty, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.requestOtpButton.setTag(null);
        this.validateOtpButton.setTag(null);
        this.otpEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar is held in this class rather than the base class; giving it this
        // binding as container lets its changes reach this one.
        this.progressBarLayout = (app.databinding.ProgressBarBinding) bindings[4];
        if (this.progressBarLayout != null) {
            this.progressBarLayout.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: every mask in executeBindings includes it, and it is the
                // only bit that sets up listeners and length limits.
                mDirtyFlags = 0x8L;
        }
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData viewModelLoading = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLoading(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData viewModelIsEmpty = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelIsEmpty(fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 marks a change; other ids return false and leave the flags alone, the same
     * rule as onChangeViewModelIsEmpty.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable verify.account.presenter.VerifyAccountPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new presenter, or null, rereads isLoaded
            // and isEmpty, but does not redo click or length setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        verify.account.presenter.VerifyAccountPresenter viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidateAll, viewModel or isLoaded; 0xe below is the same with isEmpty in
            // place of isLoaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoaded
                        viewModelLoading = viewModel.isLoaded;
                    }
                    // Swaps the observed LiveData for id 0; a null presenter passes null, leaving
                    // the progress bar's loaded value null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoaded.getValue()
                        viewModelLoadingGet = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateLiveDataRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGet = viewModelIsEmpty.getValue();
                    }
            }
        }
        // Runs only when bit 0x8 is set, that is from the constructor or an explicit
        // invalidateAll; it sets both the maximum and the minimum length of the OTP field to 6.
        if ((dirtyFlags & 0x8L) != 0) {

            this.requestOtpButton.setOnClickListener(mCallback1);
            this.validateOtpButton.setOnClickListener(mCallback2);
            LengthBindings.bindingMaxLength(this.otpEditText, 6, null, false);
            LengthBindings.bindingMinLength(this.otpEditText, 6, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBarLayout.setEmpty(viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBarLayout.setLoaded(viewModelLoadingGet);
        }
        // The child binding is flushed on every pass, even when none of this binding's masks
        // matched.
        progressBarLayout.executePendingBindings();
    }
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read once so the whole switch uses the same instance; with no presenter
        // the click is ignored.
        verify.account.presenter.VerifyAccountPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            switch(sourceId) {
                // Source id 2, the validate button: after handleClick and prepareAction it looks
                // up the field by ResourceIds.etOTP in the presenter's activity and branches on
                // whether its text is non-empty.
                case 2: {
                    // validate the entered OTP, or ask for one when the field is empty
                    viewModel.handleClick(callbackArg_0);
                    viewModel.prepareAction();
                    TextInputEditText otpInput = (TextInputEditText) viewModel.activity.findViewById(ResourceIds.etOTP);
                    if (String.valueOf(otpInput.getText()).length() > 0) {
                        NetworkController networkController = viewModel.getNetworkController();
                        // The request carries device info plus the field text and is posted to the
                        // validateOtp path with a new ResponseBase.
                        OtpRequest request = new OtpRequest();
                        networkController.populateDeviceInfo(request);
                        request.otp = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(ResourceIds.etOTP), "activity.etOTP");
                        viewModel.getNetworkController().sendRequest("user/v1/validateOtp", request, new ResponseBase());
                    } else {
                        // An empty field sends nothing; the error toast uses the please_enter_otp
                        // string, and hideLoading follows the prepareAction call made above.
                        ToastHelper toastHelper = viewModel.getToastHelper();
                        String message = viewModel.activity.getString(R.string.please_enter_otp);
                        ToastHelper.showErrorToast(toastHelper, message);
                        viewModel.hideLoading();
                    }
                    break;
                }
                // Source id 1, the request button: a BaseRequest carrying only device info is
                // posted to requestOtp with an EmptyResponse; both controller locals come from the
                // same getter.
                case 1: {
                    // ask the server to send an OTP
                    viewModel.handleClick(callbackArg_0);
                    viewModel.prepareAction();
                    NetworkController networkController = viewModel.getNetworkController();
                    NetworkController requestController = viewModel.getNetworkController();
                    BaseRequest request = new BaseRequest();
                    requestController.populateDeviceInfo(request);
                    networkController.sendRequest("user/v1/requestOtp", request, new EmptyResponse());
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoaded
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
