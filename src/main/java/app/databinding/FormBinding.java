/*
 * Holds the view references of a settings form: a submit button, an included progress layout, two
 * switches, and text input layouts with their edit fields. It also holds a bindable
 * AppSettingViewModel that subclasses set through the abstract setViewModel. A subclass supplies
 * every view through the constructor, which only stores them and ties the progress layout to this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.admin.app_setting.AppSettingViewModel;

public abstract class FormBinding extends ViewDataBinding {
    
    public final AppCompatButton submitButton;
    
    /**
     * The only nested binding here, registered with setContainedBinding in the constructor.
     */
    @Nullable
    public final ProgressBarBinding progressLayout;
    
    /**
     * headerLayout, subHeaderLayout and detailLayout are three of the five named input layouts,
     * titleLayout and summaryLayout the other two. No code here links any of them to a particular
     * edit field.
     */
    public final com.google.android.material.textfield.TextInputLayout headerLayout;
    
    public final com.google.android.material.textfield.TextInputLayout subHeaderLayout;
    
    public final com.google.android.material.textfield.TextInputLayout detailLayout;
    
    /**
     * The named edit fields are stored as given, with no listener or tag set here.
     */
    public final com.google.android.material.textfield.TextInputEditText titleEdit;
    
    public final com.google.android.material.textfield.TextInputEditText subHeaderEdit;
    
    public final com.google.android.material.textfield.TextInputEditText detailEdit;
    
    public final com.google.android.material.textfield.TextInputLayout titleLayout;
    
    public final com.google.android.material.textfield.TextInputLayout summaryLayout;
    
    /**
     * Public and without a getter; assigning it is left to the subclass's setViewModel.
     */
    @Bindable
    public AppSettingViewModel mViewModel;
    /**
     * Stored as given, with no listener attached here.
     */
    public final androidx.appcompat.widget.SwitchCompat switchOne;
    public final androidx.appcompat.widget.SwitchCompat switchTwo;
    /**
     * There are ten extra edit fields but only eight extra layouts, so extraEdit9 and extraEdit10
     * have no layout of the same number.
     */
    public final com.google.android.material.textfield.TextInputEditText extraEdit1;
    public final com.google.android.material.textfield.TextInputEditText extraEdit2;
    public final com.google.android.material.textfield.TextInputEditText extraEdit3;
    public final com.google.android.material.textfield.TextInputEditText extraEdit4;
    public final com.google.android.material.textfield.TextInputEditText extraEdit5;
    public final com.google.android.material.textfield.TextInputEditText extraEdit6;
    public final com.google.android.material.textfield.TextInputEditText extraEdit7;
    public final com.google.android.material.textfield.TextInputEditText extraEdit8;
    public final com.google.android.material.textfield.TextInputEditText extraEdit9;
    public final com.google.android.material.textfield.TextInputEditText extraEdit10;
    public final com.google.android.material.textfield.TextInputLayout extraLayout1;
    public final com.google.android.material.textfield.TextInputLayout extraLayout2;
    public final com.google.android.material.textfield.TextInputLayout extraLayout3;
    public final com.google.android.material.textfield.TextInputLayout extraLayout4;
    public final com.google.android.material.textfield.TextInputLayout extraLayout5;
    public final com.google.android.material.textfield.TextInputLayout extraLayout6;
    public final com.google.android.material.textfield.TextInputLayout extraLayout7;
    public final com.google.android.material.textfield.TextInputLayout extraLayout8;
    
    /**
     * Parameter order differs from field order: submitButton, progressLayout, switchOne,
     * switchTwo, the five named layouts, the three named edits, extraEdit1 to 10, then
     * extraLayout1 to 8, thirty views in all. Neighbouring parameters of the same type can be
     * swapped by a caller and still compile, so the order must be kept exactly.
     */
    public FormBinding(Object localFieldCount, View root, int _localFieldCount
        , AppCompatButton submitButton, ProgressBarBinding progressLayout
        , SwitchCompat switchOne, SwitchCompat switchTwo
        , TextInputLayout headerLayout, TextInputLayout subHeaderLayout
        , TextInputLayout detailLayout, TextInputLayout titleLayout, TextInputLayout summaryLayout
        , TextInputEditText titleEdit, TextInputEditText subHeaderEdit
        , TextInputEditText detailEdit, TextInputEditText extraEdit1, TextInputEditText extraEdit2
        , TextInputEditText extraEdit3, TextInputEditText extraEdit4, TextInputEditText extraEdit5
        , TextInputEditText extraEdit6, TextInputEditText extraEdit7, TextInputEditText extraEdit8
        , TextInputEditText extraEdit9, TextInputEditText extraEdit10, TextInputLayout extraLayout1
        , TextInputLayout extraLayout2, TextInputLayout extraLayout3, TextInputLayout extraLayout4
        , TextInputLayout extraLayout5, TextInputLayout extraLayout6, TextInputLayout extraLayout7
        , TextInputLayout extraLayout8) {
        // The first three arguments go straight to ViewDataBinding.
        super(localFieldCount, root, _localFieldCount);
        this.submitButton = submitButton;
        this.progressLayout = progressLayout;
        // Registered right after it is stored; no other field here is a binding.
        setContainedBinding(this.progressLayout);
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.headerLayout = headerLayout;
        this.subHeaderLayout = subHeaderLayout;
        this.detailLayout = detailLayout;
        this.titleLayout = titleLayout;
        this.summaryLayout = summaryLayout;
        this.titleEdit = titleEdit;
        this.subHeaderEdit = subHeaderEdit;
        this.detailEdit = detailEdit;
        this.extraEdit1 = extraEdit1;
        this.extraEdit2 = extraEdit2;
        this.extraEdit3 = extraEdit3;
        this.extraEdit4 = extraEdit4;
        this.extraEdit5 = extraEdit5;
        this.extraEdit6 = extraEdit6;
        this.extraEdit7 = extraEdit7;
        this.extraEdit8 = extraEdit8;
        this.extraEdit9 = extraEdit9;
        this.extraEdit10 = extraEdit10;
        this.extraLayout1 = extraLayout1;
        this.extraLayout2 = extraLayout2;
        this.extraLayout3 = extraLayout3;
        this.extraLayout4 = extraLayout4;
        this.extraLayout5 = extraLayout5;
        this.extraLayout6 = extraLayout6;
        this.extraLayout7 = extraLayout7;
        this.extraLayout8 = extraLayout8;
    }
    /**
     * Subclasses implement this; FormBinding itself never assigns mViewModel.
     */
    public abstract void setViewModel( AppSettingViewModel viewModel);
}
