/*
 * Pairs a Context with the name of a SharedPreferences file.
 */
package app.data.prefs

import android.content.Context

class PrefsConfig(val context: Context, val sharedPreferenceName: String)
