/*
 * Shows this device's ANDROID_ID from Settings.Secure under the device id title. Like the other
 * header screens, it hands its ad container to the base class before filling the view.
 */
package com.prisatix.weearn.ui.admin.test_device

import android.os.Bundle
import android.provider.Settings
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.HeaderActivity
import app.weearn.R

/**
 * Admin drawer item "Device id": shows this device's id, the same value the app sends as
 * "Device Id" with every request.
 */
class TestDeviceActivity : HeaderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_device)
        adContainerBase = findViewById<RelativeLayout>(R.id.adContainer)
        title = getString(R.string.device_id)
        findViewById<TextView>(R.id.tvDeviceId).text =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
}
