// Stand-in for br.com.ilhasoft.support.validation.Validator: checks the rules set on the binding's views and shows the errors.
package br.com.ilhasoft.support.validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import br.com.ilhasoft.support.validation.rule.Rule;

public class Validator {
    private final ViewDataBinding target;

    public Validator(ViewDataBinding target) {
        this.target = target;
    }

    /** Checks every rule under the binding's root; each field shows its first broken rule or no error. */
    public boolean validate() {
        return validate(target.getRoot());
    }

    private boolean validate(View view) {
        boolean valid = true;
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            String error = null;
            for (Rule rule : Rule.of(field)) {
                if (!rule.isValid(field)) {
                    error = rule.getErrorMessage();
                    break;
                }
            }
            if (!Rule.of(field).isEmpty()) Rule.showError(field, error);
            valid = error == null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) valid &= validate(group.getChildAt(i));
        }
        return valid;
    }
}
