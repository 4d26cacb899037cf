/*
 * Defines the two Boolean variables of a loading/error overlay layout and the views that layout
 * shows. ProgressBarLayoutBindingImpl implements the abstract setIsLoaded and setIsEmpty: each
 * stores its value in mIsLoaded or mIsEmpty and schedules a rebind. The remaining setters and
 * getters are aliases that forward to those two.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
  public final AppCompatButton btnRetry;

  public final ConstraintLayout layoutContent;

  public final ConstraintLayout layoutError;

  public final ProgressBar progressCircular;

  public final TextView textView10;

  public final TextView textView11;

  /**
   * Written only by the subclass's setIsEmpty and null until first set; the subclass treats null
   * like false and hides the error layout.
   */
  public Boolean mIsEmpty;

  public Boolean mIsLoaded;

  public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetry, ConstraintLayout layoutError, ProgressBar progressCircular,
      ConstraintLayout layoutContent, TextView textView10, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.layoutError = layoutError;
    this.progressCircular = progressCircular;
    this.layoutContent = layoutContent;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  public abstract void setIsLoaded(Boolean isLoaded);

  public abstract void setIsEmpty(Boolean isEmpty);

  // The layout's callers name the two variables loaded/loading (spinner shown) and empty/items/enabled (error shown).
  public void setLoaded(Boolean loaded) { setIsLoaded(loaded); }

  /**
   * Returns the stored field rather than any view state, so it reads null before any setter has
   * run.
   */
  public Boolean getLoaded() { return mIsLoaded; }

  /**
   * Has the same target as setLoaded, so whichever of the two is called last wins.
   */
  public void setLoading(Boolean loading) { setIsLoaded(loading); }

  public void setEmpty(Boolean empty) { setIsEmpty(empty); }

  public void setItems(Boolean items) { setIsEmpty(items); }

  public void setEnabled(Boolean enabled) { setIsEmpty(enabled); }

  /**
   * Reads mIsEmpty, the value last given to setEmpty, setItems or setEnabled.
   */
  public Boolean getEnabled() { return mIsEmpty; }
}
