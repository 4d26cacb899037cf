// Stand-in for br.com.ilhasoft.support.validation.binding.PasswordBindings: the confirmation must equal the other field.
package br.com.ilhasoft.support.validation.binding;

import android.widget.TextView;
import br.com.ilhasoft.support.validation.rule.Rule;

public class PasswordBindings {
    public static void bindingPassword(TextView view, TextView comparableView, String errorMessage, boolean autoDismiss) {
        Rule.put(view, "password", text -> text.equals(String.valueOf(comparableView.getText())),
                errorMessage != null ? errorMessage : "Passwords do not match", autoDismiss);
    }
}
