/*
 * Abstract data-binding base for an edit form. It holds final references to the form's layout, its
 * text field and input layout, an icon and two optional included bindings, plus a bindable
 * UserListViewModel that a subclass stores through setViewModel. The constructor passes the root
 * view and local field count to ViewDataBinding, then keeps each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.userlist.adapter.UserListViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBaseBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout mRelativeLayout;

    @NonNull
    public final TextInputEditText mEtField;

    @NonNull
    public final ImageView mIvIcon;

    @Nullable
    public final ProgressBarBinding mIncludeProgress;

    @Nullable
    public final ListBindingBase mIncludeOther;

    @NonNull
    public final TextInputLayout mTilField;

    @Bindable
    public UserListViewModel mViewModel;

    public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout relativeLayout, TextInputEditText etField, ImageView ivIcon,
        ProgressBarBinding includeProgress, ListBindingBase includeOther,
        TextInputLayout tilField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRelativeLayout = relativeLayout;
        this.mEtField = etField;
        this.mIvIcon = ivIcon;
        this.mIncludeProgress = includeProgress;
        // Marks each included binding as contained by this one, so a rebind that the child
        // requests is scheduled through this parent rather than on its own.
        setContainedBinding(this.mIncludeProgress);
        this.mIncludeOther = includeOther;
        setContainedBinding(this.mIncludeOther);
        this.mTilField = tilField;
    }


    public UserListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable UserListViewModel viewModel);
}
