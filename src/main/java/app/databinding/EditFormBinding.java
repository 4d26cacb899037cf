/*
 * Holds the views of a form with two text entry fields inside three input layouts and a submit
 * button, plus a ChangePasswordViewModel reference. The constructor only stores the views it is
 * handed, and a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.changepassword.ChangePasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmit;

  public final TextInputEditText etPrimary;

  public final TextInputEditText etSecondary;

  public final RelativeLayout layoutRoot;

  public final TextInputLayout tilPrimary;

  public final TextInputLayout tilSecondary;

  public final TextInputLayout tilThird;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  protected ChangePasswordViewModel viewModel;

  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, AppCompatButton btnSubmit, TextInputEditText etPrimary,
      TextInputEditText etSecondary, TextInputLayout tilPrimary, TextInputLayout tilSecondary,
      TextInputLayout tilThird) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.btnSubmit = btnSubmit;
    this.etPrimary = etPrimary;
    this.etSecondary = etSecondary;
    this.tilPrimary = tilPrimary;
    this.tilSecondary = tilSecondary;
    this.tilThird = tilThird;
  }


  public ChangePasswordViewModel getViewModel() {
      return viewModel;
  }
  public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
