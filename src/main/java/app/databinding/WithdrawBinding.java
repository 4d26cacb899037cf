/*
 * Binds the withdraw request screen by routing the view model's loaded, empty and empty-state
 * LiveData into the included progress and recycler view bindings, and turns floating-button clicks
 * into the withdraw flow. Observer slots 2, 3 and 4 set dirty bits 0x4, 0x8 and 0x10. setViewModel
 * sets 0x20 and invalidateAll sets 0x40, and both bits sit in every value mask. executeBindings
 * clears the bits, re-reads each LiveData whose mask matches, pushes the values into the two
 * children and runs their bindings.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ads.AdManager;
import app.weearn.R;
import app.withdrawrequest.DialogActionListener;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import com.prisatix.weearn.ui.withdraw_request.rule.WithdrawRuleActivity;

public class WithdrawBinding extends FabBannerBinding implements app.ui.click.ViewClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root at index 0 includes recycler_view into slot 2 and
        // progress_bar_layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                6);
        sIncludes.setIncludes(0,
                new String[]{"recycler_view","progress_bar_layout"},
                new int[]{2,3},
                new int[]{app.weearn.R.layout.recycler_view,app.weearn.R.layout.progress_bar_layout});
        // Only slots 4 and 5 are found by id; slot 1, the floating button, is located through its
        // binding tag, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.weearn.R.id.adContainer, 4);
        sViewsWithIds.put(app.weearn.R.id.adInMobiContainer, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;

    public WithdrawBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: 0 progress layout, 1 recycler view, 2 loaded, 3 empty state, 4
        // empty. onFieldChange and the updateLiveDataRegistration calls must use the same numbers.
        super(bindingComponent, root, 5
                , (android.widget.RelativeLayout) bindings[4]
                , (com.startapp.sdk.ads.banner.Banner) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
                , (app.databinding.ProgressBarBinding) bindings[3]
                , (app.databinding.ListBindingBase) bindings[2]
                );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in masks 0x7c, 0x64, 0x68 and 0x70 and is the only bit that reattaches
                // the click listener, so the listener is set only on a full invalidation.
                mDirtyFlags = 0x40L;
        }
        // Both included bindings are invalidated too, so their views rebind in the same pass.
        recyclerView.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 5 is the view model
        if (5 == variableId) {
            setViewModel((app.withdrawrequest.WithdrawRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.withdrawrequest.WithdrawRequestViewModel ViewModel) {
        // 0x20 is in 0x64, 0x68 and 0x70, so a new model makes all three LiveData be re-read and
        // re-registered, but does not reattach the click listener.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is an observer slot; returning true asks for another binding pass.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout(fieldId);
            case 1 :
                return onChangeRecyclerView(fieldId);
            case 2 :
                return onChangeViewModelLoaded(fieldId);
            case 3 :
                return onChangeViewModelEmptyState(fieldId);
            case 4 :
                return onChangeViewModelEmpty(fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecyclerView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoaded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaded = null;
        java.lang.Boolean viewModelLoadedGetValue = null;
        androidx.lifecycle.LiveData<app.model2.EmptyState> viewModelEmptyState = null;
        app.model2.EmptyState viewModelEmptyStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        app.withdrawrequest.WithdrawRequestViewModel viewModel = this.viewModel;

        // Example: the empty-state LiveData emits and slot 3 sets 0x8. 0x8 matches only 0x7c and
        // 0x68, so just the empty state is re-read and only recyclerView.setViewModel runs, while
        // loaded and empty keep their current values.
        if ((dirtyFlags & 0x7cL) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {

                    // The view model's LiveData are read as fields, not through getters. With no
                    // view model each stays null, its registration is dropped and null is pushed
                    // to the child.
                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.isLoaded;
                    }
                    // Slot 2 must match onChangeViewModelLoaded, which sets 0x4.
                    updateLiveDataRegistration(2, viewModelLoaded);


                if (viewModelLoaded != null) {
                    // read viewModel.loaded.getValue()
                    viewModelLoadedGetValue = viewModelLoaded.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.viewMessage;
                    }
                    // Slot 3 pairs with onChangeViewModelEmptyState, which sets 0x8.
                    updateLiveDataRegistration(3, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.getValue()
                    viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.isEmpty;
                    }
                    // Slot 4 pairs with onChangeViewModelEmpty, which sets 0x10.
                    updateLiveDataRegistration(4, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressLayout.setLoaded(viewModelLoadedGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressLayout.setEmpty(viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The recycler view child receives the EmptyState value as its own variable through
            // setViewModel.
            this.recyclerView.setViewModel(viewModelEmptyStateGetValue);
        }
        // Child bindings run after their variables are set, so the new values show in this pass.
        executeBindingsOn(recyclerView);
        executeBindingsOn(progressLayout);
    }
    // callback impls
    @Override
    public final void onViewClicked(int CallbackSource0, @NonNull  android.view.View viewClicked1){
        // localize variables for thread safety
        app.withdrawrequest.WithdrawRequestViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;




        // The callback source id is not read, since only one callback is created; with no view
        // model a click does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            // The keyboard is closed before either branch runs.
            viewModel.closeKeyboard(viewClicked1);
            // A missing VERIFIED_MOBILE preference reads as false, so a user with no stored value
            // gets the verification dialog.
            if (viewModel.getPreferenceHelper().getBoolean("VERIFIED_MOBILE", false)) {
                // a verified user goes straight to the withdraw rules
                Activity baseActivity = viewModel.activity;
                // USER_ID falls back to an empty string when absent, and that value is passed on
                // as the User extra.
                String userId = viewModel.getPreferenceHelper().getString("USER_ID", "");
                Intent intent = new Intent(baseActivity, WithdrawRuleActivity.class);
                intent.putExtra("User", userId);
                // Started for a result with request code 1003, so the answer returns to that
                // activity's onActivityResult under that code; the ad is shown after the launch
                // call.
                baseActivity.startActivityForResult(intent, 1003);
                AdManager.instance.showAd();
            } else {
                // otherwise ask the user to verify the mobile number first
                MaterialDialog dialog = new MaterialDialog(viewModel.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(null, viewModel.activity.getString(R.string.alert));
                LifecycleExtKt.lifecycleOwner(dialog, viewModel.activity);
                dialog.cornerRadius(Float.valueOf(1.0F), null);
                dialog.icon(Integer.valueOf(R.drawable.ic_profile), (Drawable) null);
                // Back presses and outside touches do not close the dialog.
                dialog.cancelable(false);
                // The message formats the verify_mobile_number string with the stored userName,
                // using the given fallback when that preference is missing.
                dialog.message(null,
                        dialog.getContext().getString(R.string.verify_mobile_number,
                                viewModel.getPreferenceHelper().getString("userName", "00000000")), null);
                // Both buttons use DialogActionListener with the view model; 0 is passed for the
                // positive button and 1 for the negative one.
                dialog.positiveButton(null, viewModel.activity.getString(R.string.verify),
                        new DialogActionListener(0, viewModel));
                dialog.negativeButton(null, viewModel.activity.getString(R.string.cancel),
                        new DialogActionListener(1, viewModel));
                dialog.show();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): recyclerView
        flag 2 (0x4L): viewModel.loaded
        flag 3 (0x8L): viewModel.emptyState
        flag 4 (0x10L): viewModel.empty
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
