package app.dialog.action

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to MaterialDialog.dismiss with no parameters; invoking it dismisses the dialog passed
 * as receiver.
 */
internal class DismissFunction(dialog: MaterialDialog) : () -> Any?, FunctionReference(0, dialog) {
    override fun invoke() {
        (receiver as MaterialDialog).dismiss()
    }

    override val name: String get() = "dismiss"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(MaterialDialog::class.java)

    /**
     * JVM descriptor: no arguments, void return.
     */
    override fun getSignature(): String = "dismiss()V"
}
