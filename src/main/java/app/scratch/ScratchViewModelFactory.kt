/*
 * Lets ViewModelProvider build a ScratchViewModel bound to the given activity.
 */
package app.scratch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.scrach_earn.ScratchAndEarnActivity

class ScratchViewModelFactory(var activity: ScratchAndEarnActivity) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Unchecked cast: returns a ScratchViewModel whatever modelClass asks for.
        return ScratchViewModel(activity) as T
    }
}
