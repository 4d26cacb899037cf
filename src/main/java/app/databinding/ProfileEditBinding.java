/*
 * Binds the profile edit form. Eight text inputs show the view model's User fields, and every edit
 * is written straight back into that same User object; the view model's isLoading and isEmpty
 * LiveData drive the included progress bar. Changes mark bits in mDirtyFlags and request a rebind,
 * and executeBindings reads and clears those bits and refreshes only the parts they select. A full
 * pass also attaches the submit click listener, the text watchers and the length and email checks.
 * A submit click validates the form through the profile activity's validator and, when connected,
 * sends the User in a ProfileRequest.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.ProfileViewModel;
import app.model2.User;
import app.model.request.ProfileRequest;
import app.model.response.LoginResponse;
import app.di.network.NetworkController;
import app.ui.click.ViewClickListener;
import br.com.ilhasoft.support.validation.binding.LengthBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.ilhasoft.support.validation.binding.TypeBindings;

public class ProfileEditBinding extends AbstractFormBinding implements ViewClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Two-way half for slot 2: on each text change it copies the field text into
     * userModel.firstName. It sets no dirty bit, so typing does not rebind the form. With no view
     * model or no User, the text is dropped.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.mboundView2);
            ProfileViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            if (currentViewModel != null) {
                User userModel = currentViewModel.userModel;
                if (userModel != null) {
                    userModel.firstName = text;
                }
            }
        }
    };
    /**
     * Same pattern for slot 3, writing lastName. Like the other listeners, it reads the view model
     * at call time, so it follows a later setViewModel without being reinstalled.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.mboundView3);
            ProfileViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            if (currentViewModel != null) {
                User userModel = currentViewModel.userModel;
                if (userModel != null) {
                    userModel.lastName = text;
                }
            }
        }
    };
    /**
     * Slot 4 writes mobileNumber, stored as the raw field text.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.mboundView4);
            ProfileViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            if (currentViewModel != null) {
                User userModel = currentViewModel.userModel;
                if (userModel != null) {
                    userModel.mobileNumber = text;
                }
            }
        }
    };
    /**
     * Slot 5 writes emailId.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.mboundView5);
            ProfileViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            if (currentViewModel != null) {
                User userModel = currentViewModel.userModel;
                if (userModel != null) {
                    userModel.emailId = text;
                }
            }
        }
    };
    /**
     * Slots 6 to 9 repeat the pattern for address, city, state and pinCode. The field each
     * listener writes must match the one executeBindings reads for that slot, or edits and display
     * would disagree.
     */
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.mboundView6);
            ProfileViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            if (currentViewModel != null) {
                User userModel = currentViewModel.userModel;
                if (userModel != null) {
                    userModel.address = text;
                }
            }
        }
    };
    public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.mboundView7);
            ProfileViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            if (currentViewModel != null) {
                User userModel = currentViewModel.userModel;
                if (userModel != null) {
                    userModel.city = text;
                }
            }
        }
    };
    public InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.mboundView8);
            ProfileViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            if (currentViewModel != null) {
                User userModel = currentViewModel.userModel;
                if (userModel != null) {
                    userModel.state = text;
                }
            }
        }
    };
    public InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.mboundView9);
            ProfileViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            if (currentViewModel != null) {
                User userModel = currentViewModel.userModel;
                if (userModel != null) {
                    userModel.pinCode = text;
                }
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 progress bar changed, 0x2 isLoading changed, 0x4 isEmpty
     * changed, 0x8 view model replaced, 0x10 full rebind. After construction it is updated under
     * the lock on this binding.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;
    public final ConstraintLayout rootLayout;
    /**
     * Slots 2 to 9 are the eight edit fields, in this order: firstName, lastName, mobileNumber,
     * emailId, address, city, state, pinCode.
     */
    public final TextInputEditText mboundView2;
    public final TextInputEditText mboundView3;
    public final TextInputEditText mboundView4;
    public final TextInputEditText mboundView5;
    public final TextInputEditText mboundView6;
    public final TextInputEditText mboundView7;
    public final TextInputEditText mboundView8;
    public final TextInputEditText mboundView9;
    public final View.OnClickListener mCallback1;

    static {
        // 24 slots: 0 is the scroll view, 1 the root layout, 2 to 9 the edit fields, 10 the submit
        // button, 11 the included progress bar, and 12 to 23 come from sViewsWithIds.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        // The progress bar layout is included inside slot 1, the root layout, and stored at slot
        // 11.
        INCLUDES.setIncludes(1
                , new String[]{"progress_bar_layout"}
                , new int[]{11}
                , new int[]{app.weearn.R.layout.progress_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.weearn.R.id.tvLogin, 12);
        sViewsWithIds.put(app.weearn.R.id.textInputLayoutFirstName, 13);
        sViewsWithIds.put(app.weearn.R.id.textInputLayoutLastName, 14);
        sViewsWithIds.put(app.weearn.R.id.textInputLayout, 15);
        sViewsWithIds.put(app.weearn.R.id.textInputLayoutEmail, 16);
        sViewsWithIds.put(app.weearn.R.id.textInputLayoutAddress, 17);
        sViewsWithIds.put(app.weearn.R.id.textInputLayoutCity, 18);
        sViewsWithIds.put(app.weearn.R.id.textInputLayoutState, 19);
        sViewsWithIds.put(app.weearn.R.id.textInputLayoutPinCode, 20);
        sViewsWithIds.put(app.weearn.R.id.linearLayout4, 21);
        sViewsWithIds.put(app.weearn.R.id.tvAddress, 22);
        sViewsWithIds.put(app.weearn.R.id.adContainer, 23);
    }

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observed fields: id 0 is the included progress bar, 1 is isLoading, 2 is
        // isEmpty. The argument order must match the base class constructor, which is why the slot
        // numbers here jump around.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[23]
                , (AppCompatButton) bindings[10]
                , (LinearLayout) bindings[21]
                , (ProgressBarBinding) bindings[11]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[18]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[20]
                , (TextInputLayout) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[12]
        );
        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Delivers submit clicks to onViewClicked. It is attached only in a pass with the
        // full-rebind bit set.
        mCallback1 = new ViewClickListener(this, 1);
        // Requests the first full pass, which installs listeners and validators and sets the
        // initial field text.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // Sets bit 0x8, which every value mask in executeBindings contains. A new view model
        // therefore refreshes all eight fields and re-registers both LiveData. The text watchers
        // are not reinstalled, because they look up the view model each time they fire.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public final boolean onChangeProgressBar(int fieldId) {
        // Only BR._all is treated as a change. Bit 0x1 is set, and true tells the framework to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        // Marks bit 0x2 so the isLoading path, mask 0x1a, is re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsEmpty(int fieldId) {
        // Marks bit 0x4 for the isEmpty path, mask 0x1c.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty state inside the included progress bar also counts as pending.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 rather than OR-ing it, since every mask in executeBindings contains
            // 0x10. The progress bar is invalidated too.
            mDirtyFlags = 0x10L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read-and-clear under the lock, so a change during binding sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileViewModel currentViewModel = viewModel;
        Boolean viewModelIsLoadingGetValue = null;
        Boolean viewModelIsEmptyGetValue = null;
        String viewModelUserModelFirstName = null;
        String viewModelUserModelLastName = null;
        String viewModelUserModelMobileNumber = null;
        String viewModelUserModelEmailId = null;
        String viewModelUserModelAddress = null;
        String viewModelUserModelCity = null;
        String viewModelUserModelState = null;
        String viewModelUserModelPinCode = null;

        // 0x1e is the union of the three value masks below. With dirtyFlags 0x4 (isEmpty changed),
        // only the 0x1c block runs, and the User strings stay null and unused because 0x4 & 0x18
        // is 0.
        if ((dirtyFlags & 0x1eL) != 0L) {
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (currentViewModel != null) {
                    viewModelIsLoading = currentViewModel.isLoading;
                }
                // Registers isLoading under local id 1, replacing the previous source; a null
                // source unregisters it.
                updateLiveDataRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
            // The User fields are plain values read here. A change made to them elsewhere sets no
            // bit, so the form shows it only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0L) {
                User viewModelUserModel = null;
                if (currentViewModel != null) {
                    viewModelUserModel = currentViewModel.userModel;
                }
                // A null User leaves every string null, which clears all eight fields in the text
                // block below.
                if (viewModelUserModel != null) {
                    viewModelUserModelFirstName = viewModelUserModel.firstName;
                    viewModelUserModelState = viewModelUserModel.state;
                    viewModelUserModelAddress = viewModelUserModel.address;
                    viewModelUserModelLastName = viewModelUserModel.lastName;
                    viewModelUserModelMobileNumber = viewModelUserModel.mobileNumber;
                    viewModelUserModelPinCode = viewModelUserModel.pinCode;
                    viewModelUserModelCity = viewModelUserModel.city;
                    viewModelUserModelEmailId = viewModelUserModel.emailId;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<Boolean> viewModelIsEmpty = null;
                if (currentViewModel != null) {
                    viewModelIsEmpty = currentViewModel.isEmpty;
                }
                // Registers isEmpty under local id 2.
                updateLiveDataRegistration(2, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }
            }
        }
        // first bind: click listener, text watchers and length/type validation
        if ((dirtyFlags & 0x10L) != 0L) {
            // Validation limits: first and last name 4 to 20 characters; mobile exactly 10, since
            // its minimum and maximum match; email checked by type; address, city, state and pin
            // code 1 to 50.
            this.submitButton.setOnClickListener(mCallback1);
            // Each watcher forwards text changes to the matching inverse listener above, which
            // keeps User in step with the screen.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView2, 20, null, false);
            LengthBindings.bindingMinLength(this.mboundView2, 4, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView3, 20, null, false);
            LengthBindings.bindingMinLength(this.mboundView3, 4, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView4, 10, null, false);
            LengthBindings.bindingMinLength(this.mboundView4, 10, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TypeBindings.bindingTypeValidation(this.mboundView5, "email", null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView6, 50, null, false);
            LengthBindings.bindingMinLength(this.mboundView6, 1, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView7, 50, null, false);
            LengthBindings.bindingMinLength(this.mboundView7, 1, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView8, 50, null, false);
            LengthBindings.bindingMinLength(this.mboundView8, 1, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
            LengthBindings.bindingMaxLength(this.mboundView9, 50, null, false);
            LengthBindings.bindingMinLength(this.mboundView9, 1, null, false);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. Rebinding
            // values that came from the user's own edits therefore does not reset the field.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserModelFirstName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserModelLastName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserModelMobileNumber);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserModelEmailId);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserModelAddress);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelUserModelCity);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelUserModelState);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelUserModelPinCode);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // setLoaded receives the raw Boolean, which is null when there is no view model or the
            // LiveData holds no value.
            this.progressBar.setLoaded(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.progressBar.setEmpty(viewModelIsEmptyGetValue);
        }
        // Flushes the included binding so its new values apply in this pass.
        this.progressBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData under the same owner.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the included progress bar, 1 is isLoading, 2 is isEmpty, matching the
        // registration ids used in executeBindings. Anything else reports no change.
        switch (localFieldId) {
            case 0: {
                ProgressBarBinding changedProgressBar = (ProgressBarBinding) object;
                return onChangeProgressBar(fieldId);
            }
            case 1: {
                MutableLiveData changedIsLoading = (MutableLiveData) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 2: {
                MutableLiveData changedIsEmpty = (MutableLiveData) object;
                return onChangeViewModelIsEmpty(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void onViewClicked(int viewId, @Nullable View view) {
        ProfileViewModel currentViewModel = viewModel;
        if (currentViewModel != null) {
            // Hides the keyboard first, then returns if the activity's validator rejects any
            // field, so nothing is sent while a field breaks its limits.
            currentViewModel.closeKeyboard(view);
            if (!currentViewModel.getProfileActivity().getValidator().validate()) return;
            // only submit the profile change while a connection is available
            if (currentViewModel.connectivityMonitor.getNetworkState().isConnected()) {
                // Device details go onto the request through populateDeviceInfo before the User is
                // attached. When offline, this method sends nothing and shows no message.
                NetworkController apiClient = currentViewModel.getNetworkController();
                ProfileRequest request = new ProfileRequest();
                apiClient.populateDeviceInfo(request);
                // The request carries the same User object the text listeners write into, so it
                // holds the current field text. A null userModel is sent as a null user.
                request.user = currentViewModel.userModel;
                currentViewModel.getNetworkController().sendRequest("user/v1/changeProfile", request, new LoginResponse());
            }
        }
    }
}
