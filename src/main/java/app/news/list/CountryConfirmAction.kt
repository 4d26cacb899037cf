/*
 * Confirm handler for a country dialog. It saves the country at the index held in the shared
 * IntRef under the COUNTRY preference, reloads the view model, and then dismisses the dialog.
 */
package app.news.list

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref

class CountryConfirmAction(
    private val viewModel: NewsListViewModel,
    private val selectedIndex: Ref.IntRef,
    private val countries: List<*>
) : (MaterialDialog) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(dialog: MaterialDialog) {
        viewModel.preferenceHelper.putString("COUNTRY", countries[selectedIndex.element] as String)
        viewModel.reload()
        dialog.dismiss()
    }
}
