/*
 * A single call ends the app's shared ad and settings state; reads from AppSettings then find the
 * cache empty until settings are loaded again.
 */
package com.prisatix.weearn.ui.dashboard

import app.ads.AdColonyManager
import app.common.AppSettings

/**
 * Runs when the user leaves the app from the dashboard: the held ads are let go and the cached
 * settings dropped, so the next start loads them afresh.
 */
object AppExitHandler {
    fun onExit() {
        AdColonyManager.release()
        AppSettings.settingsCache.clear()
    }
}
