/*
 * Returns a HoroscopeDetailPresenter for the given activity whatever modelClass asks for, using an
 * unchecked cast.
 */
package app.horoscope.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.ui.horoscope.detail.HoroscopeActivity

class HoroscopeDetailViewModelFactory(val activity: HoroscopeActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
       return HoroscopeDetailPresenter(activity) as T
    }
}
