// Stand-in for the Ilhasoft data-binding-validator rules: the checks the binding adapters put on a text view.
package br.com.ilhasoft.support.validation.rule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

public final class Rule {
    private static final Map<View, Map<String, Rule>> RULES = new WeakHashMap<>();
    private final Predicate<String> check;
    private final String errorMessage;

    private Rule(Predicate<String> check, String errorMessage) {
        this.check = check;
        this.errorMessage = errorMessage;
    }

    /** Sets (or replaces) the rule of this kind on the view; autoDismiss clears the error as soon as the text changes. */
    public static synchronized void put(TextView view, String kind, Predicate<String> check, String errorMessage, boolean autoDismiss) {
        Map<String, Rule> rules = RULES.get(view);
        if (rules == null) RULES.put(view, rules = new LinkedHashMap<>());
        if (autoDismiss && rules.isEmpty()) {
            view.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                public void onTextChanged(CharSequence s, int start, int before, int count) { }
                public void afterTextChanged(Editable s) { showError(view, null); }
            });
        }
        rules.put(kind, new Rule(check, errorMessage));
    }

    public static synchronized Collection<Rule> of(View view) {
        Map<String, Rule> rules = RULES.get(view);
        return rules == null ? Collections.emptyList() : new ArrayList<>(rules.values());
    }

    public boolean isValid(TextView view) {
        return check.test(view.getText() == null ? "" : view.getText().toString());
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Shows the error (null clears it) on the enclosing TextInputLayout, else on the view itself. */
    public static void showError(TextView view, String error) {
        ViewParent parent = view.getParent();
        for (int i = 0; i < 2 && parent != null; i++, parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                TextInputLayout layout = (TextInputLayout) parent;
                layout.setError(error);
                if (error == null) layout.setErrorEnabled(false);
                return;
            }
        }
        view.setError(error);
    }
}
