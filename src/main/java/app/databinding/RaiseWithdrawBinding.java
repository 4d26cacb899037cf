/*
 * Declares the withdraw-request screen's views and its WithdrawViewModel reference: balance, coin
 * rate and minimum limit texts, the coin amount and payment id fields with their input layouts,
 * the payment type spinner and the submit button. The constructor just stores the views it
 * receives, in the order given. RaiseWithdrawBindingImpl resolves the views from its layout and
 * implements setViewModel. That setter stores the model and triggers a rebind that wires the text
 * watcher, the click handler and the loading overlay.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.withdraw.raise.WithdrawViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RaiseWithdrawBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmit;

  public final CardView cardView9;

  public final CardView cardWithdrawCoin;

  public final RelativeLayout layoutRoot;

  public final AppCompatSpinner spPaymentType;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayoutPaymentId;

  public final TextInputEditText tiePaymentId;

  public final TextInputEditText tieWithdrawRequest;

  public final TextView tvCoinPerRupee;

  public final TextView tvMinimumWithdrawLimit;

  public final TextView tvTotalBalance;

  /**
   * Shows the converted amount for the entered coins; its tag carries that amount as text for the
   * submit handler.
   */
  public final TextView tvWithdrawCoin;

  /**
   * Public and read directly by the subclass's binding pass and click handler; while it is null,
   * clicks do nothing and no text watcher is attached.
   */
  public WithdrawViewModel mViewModel;

  public RaiseWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, AppCompatButton btnSubmit, CardView cardView9,
      CardView cardWithdrawCoin, AppCompatSpinner spPaymentType, TextInputLayout textInputLayout,
      TextInputLayout textInputLayoutPaymentId, TextInputEditText tiePaymentId,
      TextInputEditText tieWithdrawRequest, TextView tvCoinPerRupee, TextView tvMinimumWithdrawLimit,
      TextView tvTotalBalance, TextView tvWithdrawCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.btnSubmit = btnSubmit;
    this.cardView9 = cardView9;
    this.cardWithdrawCoin = cardWithdrawCoin;
    this.spPaymentType = spPaymentType;
    this.textInputLayout = textInputLayout;
    this.textInputLayoutPaymentId = textInputLayoutPaymentId;
    this.tiePaymentId = tiePaymentId;
    this.tieWithdrawRequest = tieWithdrawRequest;
    this.tvCoinPerRupee = tvCoinPerRupee;
    this.tvMinimumWithdrawLimit = tvMinimumWithdrawLimit;
    this.tvTotalBalance = tvTotalBalance;
    this.tvWithdrawCoin = tvWithdrawCoin;
  }


  public WithdrawViewModel getViewModel() {
      return mViewModel;
  }
  public abstract void setViewModel(WithdrawViewModel viewModel);
}
