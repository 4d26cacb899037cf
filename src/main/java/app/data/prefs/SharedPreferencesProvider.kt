/*
 * Factory that returns the app-private SharedPreferences file named in PrefsConfig. Android
 * returns the same instance for the same name within a process.
 */
package app.data.prefs

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory

/**
 * Opens the SharedPreferences file named by the config.
 */
class SharedPreferencesProvider(private val config: PrefsConfig) : Factory<SharedPreferences> {
    override fun get(): SharedPreferences =
        config.context.getSharedPreferences(config.sharedPreferenceName, Context.MODE_PRIVATE)
}
