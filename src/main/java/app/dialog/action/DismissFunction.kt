package app.dialog.action

import com.afollestad.materialdialogs.MaterialDialog as AppDialog
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to AppDialog.dismiss with no parameters; invoking it dismisses the dialog passed
 * as receiver.
 */
internal class DismissFunction(dialog: AppDialog) : () -> Any?, FunctionReference(0, dialog) {
    override fun invoke() {
        (receiver as AppDialog).dismiss()
    }

    override val name: String get() = "dismiss"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(AppDialog::class.java)

    /**
     * JVM descriptor: no arguments, void return.
     */
    override fun getSignature(): String = "dismiss()V"
}
