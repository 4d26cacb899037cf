/*
 * Writes the index of each item the dialog reports as chosen into the shared IntRef that
 * CountryConfirmAction later reads.
 */
package app.news.list

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref

class CountryIndexSetter(private val selectedIndex: Ref.IntRef) :
    (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, value: CharSequence) {
        selectedIndex.element = index
    }
}
