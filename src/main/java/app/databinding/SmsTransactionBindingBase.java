/*
 * Shared base for a data-binding class whose layout holds a FloatingActionButton and two included
 * layouts. The subclass passes its mapped views up, and they are kept in final fields. The
 * included bindings are linked to this one before the subclass's own constructor body runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.sms.transaction.SmsTransactionViewModel;

/**
 * Base for a binding with a floating button, an included progress layout and an included toolbar
 * layout. Subclasses implement setViewModel for SmsTransactionViewModel.
 */
public abstract class SmsTransactionBindingBase extends ViewDataBinding {
    public SmsTransactionViewModel viewModel;
    public final FloatingActionButton fab;
    public final ProgressBarBinding progressBarLayout;
    public final ListBindingBase recyclerView;

    public SmsTransactionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             FloatingActionButton fab, ProgressBarBinding progressBarLayout,
                             ListBindingBase toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.progressBarLayout = progressBarLayout;
        // Both included bindings are registered as contained, so their rebind requests go through
        // this binding. fab is a plain view and is not registered.
        setContainedBinding(this.progressBarLayout);
        // The toolbarLayout argument is stored in the field recyclerView, so subclasses reach that
        // included binding under this name.
        this.recyclerView = toolbarLayout;
        setContainedBinding(this.recyclerView);
    }

    public abstract void setViewModel(SmsTransactionViewModel viewModel);
}
