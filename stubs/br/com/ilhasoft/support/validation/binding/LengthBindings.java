// Stand-in for br.com.ilhasoft.support.validation.binding.LengthBindings: min/max length rules.
package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;
import br.com.ilhasoft.support.validation.rule.Rule;

public class LengthBindings {
    public static void bindingMinLength(TextView view, int minLength, String errorMessage, boolean autoDismiss) {
        Rule.put(view, "minLength", text -> text.length() >= minLength,
                errorMessage != null ? errorMessage : "Enter at least " + minLength + " characters", autoDismiss);
    }

    public static void bindingMaxLength(TextView view, int maxLength, String errorMessage, boolean autoDismiss) {
        Rule.put(view, "maxLength", text -> text.length() <= maxLength,
                errorMessage != null ? errorMessage : "Enter at most " + maxLength + " characters", autoDismiss);
    }
}
