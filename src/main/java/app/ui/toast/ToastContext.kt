/*
 * Open wrapper that gives a Context its own type, which ToastProvider receives.
 */
package app.ui.toast

import android.content.Context

open class ToastContext(val context: Context)
