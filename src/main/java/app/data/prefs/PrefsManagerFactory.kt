/*
 * Factory that wraps the SharedPreferences from the given provider in a new PrefsManager on each
 * get().
 */
package app.data.prefs

import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class PrefsManagerFactory(private val preferences: Provider<SharedPreferences>) : Factory<PrefsManager> {
    override fun get(): PrefsManager = PrefsManager(preferences.get())
}
