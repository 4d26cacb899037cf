/*
 * A Dagger factory: each get call pulls a Toast from the provider and wraps it in a new
 * ToastHelper.
 */
package app.ui.toast

import android.widget.Toast
import dagger.internal.Factory
import javax.inject.Provider

class ToastHelperFactory(private val toastProvider: Provider<Toast>) : Factory<ToastHelper> {
    override fun get(): ToastHelper = ToastHelper(toastProvider.get())
}
