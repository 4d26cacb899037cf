/*
 * Small static helpers called from the bindings. Two of them check a view for null before it is
 * used. The third lets a binding build a list of settings, adding each filled entry and getting a
 * blank one back for the next field.
 */
package app.util;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.model2.AppSetting;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text helpers of the bindings. The expression names the view for the message thrown when it is
 * missing from the screen.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** An empty builder for the label shown in view. */
    public static StringBuilder newBuilder(View view, String expression) {
        // Throws, naming expression, when view is null; otherwise view itself is never read.
        Intrinsics.checkExpressionValueIsNotNull(view, expression);
        return new StringBuilder();
    }

    /** The text of the field, "null" when it has none. */
    public static String textOf(TextInputEditText field, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(field, expression);
        return String.valueOf(field.getText());
    }

    /** Adds the filled setting to the list and returns a new one to fill. */
    public static AppSetting addAndCreateNext(List<AppSetting> settings, AppSetting filled) {
        settings.add(filled);
        return new AppSetting();
    }
}
