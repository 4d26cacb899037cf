package com.prisatix.weearn.ui.about

import app.data.prefs.PrefsManager
import app.ui.HeaderActivity
import app.common.AppSettings
import app.client.core.di.MyApplicationComponent
import app.weearn.R

import android.os.Bundle

import com.prisatix.weearn.base.MyApplication

import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : HeaderActivity() {

    lateinit var preferenceHelper: PrefsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        adContainerBase = adContainer
        ((applicationContext as MyApplication).getApplicationComponent() as MyApplicationComponent).injectAboutActivity(this)

        this.title = this.getString(R.string.about)

        tvCallUs.setOnClickListener {
            // The number is looked up at click time, so a changed setting takes effect without
            // reopening.
            AppSettings.callPhone(AppSettings.getSettingValue(AppSettings.contactNumberKey, String.javaClass.name), this)

        }

    }
}
