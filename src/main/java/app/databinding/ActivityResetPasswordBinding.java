/*
 * Binds the reset-password screen's views to a ForgetPasswordViewModel and turns the action
 * button's click into a reset request. The constructor maps the inflated view tree into a slot
 * array, hands the slots to the base class and marks everything dirty. After that, setViewModel
 * and the LiveData callbacks routed by onFieldChange set bits in mDirtyFlags. executeBindings
 * consumes those bits to push the view model's loading and formValid values into the included
 * progress binding. Flag bits are read and cleared under this object's monitor, so setters and
 * executeBindings do not lose each other's updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.weearn.R;

import app.model.ResponseBase;
import app.util.StringFormatter;
import app.resources.ResourceIds;
import app.mobile.main.model.api.request.ResetPasswordRequest;
import app.forgetpassword.ForgetPasswordViewModel;
import app.ui.click.ViewClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityResetPasswordBinding extends ResetPasswordBindingBase implements ViewClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot table has 13 entries: 0 is the root scroll view, 1 the constraint layout
        // holding the include, 2 the action button, 3 the included progress_bar_layout, and 4 to
        // 12 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"progress_bar_layout"},
                new int[]{3},
                new int[]{R.layout.progress_bar_layout});
        // Maps each view id to its slot, e.g. adContainer to 12, so mapBindings can place views
        // that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.tvLogin, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
        sViewsWithIds.put(R.id.tvMobileNumber, 7);
        sViewsWithIds.put(R.id.textInputLayoutOTP, 8);
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.tvMessage, 10);
        sViewsWithIds.put(R.id.tilConfirmPassword, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }

    public final ScrollView mboundView0;
    public final ConstraintLayout mboundView1;
    /**
     * This is the only click listener and it uses source id 1; onViewClicked ignores the id
     * because this screen has a single click target.
     */
    public final View.OnClickListener mCallback14;

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 13-slot array first; the private constructor then casts each slot
        // to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local field ids 0 to 2 that onFieldChange handles and that
        // updateLiveDataRegistration uses.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[12]
                , (AppCompatButton) bindings[2]
                , (ImageView) bindings[4]
                , (ProgressBarBinding) bindings[3]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextInputEditText) bindings[7]
        );
        this.actionButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under the data binding tag, so a lookup of the binding
        // from the root view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback14 = new ViewClickListener(this, 1);
        // Sets flag 0x10, so the first executeBindings pass runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than OR-ing it in. Every mask in executeBindings
            // includes 0x10, so this one bit re-reads both LiveData values and reattaches the
            // click listener and the length rule.
            mDirtyFlags = 0x10L;
        }
        // The included progress binding keeps its own flags, so it has to be invalidated
        // separately.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if work is pending here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeProgressBinding(int fieldId) {
        // Only field id 0, meaning the whole object changed, marks the flag; other property ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFormValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by local field id: 0 is the included progress binding, 1 the
        // formValid LiveData and 2 the loading LiveData.
        switch (localFieldId) {
            case 0 :
                ProgressBarBinding changedProgress = (ProgressBarBinding) object;
                return onChangeProgressBinding(fieldId);
            case 1 :
                MutableLiveData<?> changedFormValid = (MutableLiveData<?>) object;
                return onChangeFormValid(fieldId);
            case 2 :
                MutableLiveData<?> changedLoading = (MutableLiveData<?>) object;
                return onChangeLoading(fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ForgetPasswordViewModel ViewModel) {
        // The view model is stored before flag 0x8 is set, so a rebind that follows reads the new
        // object.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData with the same lifecycle.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive while the views
            // are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelFormValidGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        LiveData<Boolean> viewModelFormValid = null;
        ForgetPasswordViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelLoading = null;

        // Mask 0x1e covers the view model, both LiveData fields and the full-invalidate bit. Flag
        // 0x1 is in no mask, so a change in the included binding alone reads nothing here and is
        // applied only by executeBindingsOn below.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: after setViewModel the flags are 0x8, and 0x8 & 0x1a is nonzero, so
            // formValid is read again. A loading-only change gives 0x4 & 0x1a = 0 and skips this
            // block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.formValid;
                    }
                    // Re-registers the observer for local field 1 even when the view model is
                    // null, which drops the old subscription; the value then stays null.
                    updateLiveDataRegistration(1, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate, because neither the listener nor the minimum length
            // of 10 depends on the view model.
            this.actionButton.setOnClickListener(mCallback14);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingMinLength(this.inputField, 10, null, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The loading value goes to setEmpty and formValid to setLoaded. Either value may be
            // null when the view model or its LiveData is missing.
            this.progressBinding.setEmpty(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBinding.setLoaded(viewModelFormValidGetValue);
        }
        // Applies the progress binding's pending changes in the same pass, after its inputs were
        // set above.
        executeBindingsOn(progressBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View v) {
        // localize variables for thread safety
        // viewModel
        ForgetPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.hideKeyboard(v);
            // A validation failure stops here, before the loading indicator is shown or any
            // request is built.
            if (!viewModel.activity.getValidator().validate()) return;
            viewModel.showLoading();
            ResetPasswordRequest request = new ResetPasswordRequest();
            // The mobile number is read from the activity's view found by resource id, not from a
            // bound model field.
            request.mobileNumber = StringFormatter.textOf((TextInputEditText) viewModel.activity.findViewById(ResourceIds.tvMobileNumber),
                    "activity.tvMobileNumber");
            // Only mobileNumber is set on the request; the view model's callbacks take the reply.
            viewModel.getNetworkController().sendRequest("user/v1/resetPassword", request, new ResponseBase());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBinding
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
