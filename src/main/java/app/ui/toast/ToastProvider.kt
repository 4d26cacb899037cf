package app.ui.toast

import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import dagger.internal.Factory
import dagger.internal.Preconditions

class ToastProvider(private val toastContext: ToastContext) : Factory<Toast> {

    override fun get(): Toast {
        Toast.makeText(toastContext.context, "message", Toast.LENGTH_SHORT).let {
            // Hosts that make text toasts (API 30+ rules) give no view: the default layout is
            // built here, a message TextView inside a LinearLayout.
            if (it.view == null) it.view = LinearLayout(toastContext.context).apply {
                addView(TextView(toastContext.context).apply { id = android.R.id.message; text = "message" },
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            // The casts to TextView and LinearLayout.LayoutParams rely on the message view sitting
            // directly in a LinearLayout, as it does in the fallback layout.
            with(it.view.findViewById(android.R.id.message) as TextView) {
                setTextColor(Color.WHITE)
                isSingleLine = false
                val params = layoutParams as LinearLayout.LayoutParams
                // Converts dp to pixels: at density 2.0, 5dp gives 10px and 10dp gives 20px, and
                // toInt truncates any fraction.
                val horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, toastContext.context.resources.displayMetrics).toInt()
                val verticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, toastContext.context.resources.displayMetrics).toInt()
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                // Adds 1 pixel of extra line spacing and keeps a multiplier of 1.
                setLineSpacing(1f, 1f)
                // Reassigning layoutParams makes the view pick up the changed margins.
                layoutParams = params
                textSize = 16f
            }
            Preconditions.checkNotNull(it, "Cannot return null from a non-@Nullable @Provides method")
            return it
        }
    }
}
