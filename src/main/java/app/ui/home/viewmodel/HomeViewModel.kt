/*
 * Keeps a fixed home-screen text in private mutable LiveData and exposes it read-only as text.
 */
package app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val mutableText = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = mutableText
}
