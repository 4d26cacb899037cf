// Stand-in for br.com.ilhasoft.support.validation.binding.TypeBindings: field type rules (the app uses "email").
package br.com.ilhasoft.support.validation.binding;

import android.util.Patterns;
import android.widget.TextView;
import br.com.ilhasoft.support.validation.rule.Rule;

public class TypeBindings {
    public static void bindingTypeValidation(TextView view, String fieldTypeText, String errorMessage, boolean autoDismiss) {
        // Only email is accepted here, while the library also takes other field types.
        if (!"email".equalsIgnoreCase(fieldTypeText)) throw new IllegalArgumentException("Unsupported field type: " + fieldTypeText);
        Rule.put(view, "type", text -> Patterns.EMAIL_ADDRESS.matcher(text).matches(),
                errorMessage != null ? errorMessage : "Enter a valid e-mail address", autoDismiss);
    }
}
