/*
 * Shows the twelve zodiac signs in a three-column grid, and when one is picked it logs an
 * analytics event and opens that sign's detail screen. onCreate fills zodiacList in a fixed order
 * and gives that list to ZodiacAdapter, with this activity passed as the IndexCallback. onIndex
 * takes a position and reads the same list, so the list must be built before any position arrives.
 * The list's order decides which sign each grid cell opens.
 */
package com.prisatix.weearn.ui.horoscope.list

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weearn.R
import app.weearn.BuildConfig
import app.callback.IndexCallback
import app.resources.ResourceIds
import app.ui.HeaderActivity
import app.horoscope.list.Zodiac
import app.horoscope.list.ZodiacAdapter
import com.prisatix.weearn.ui.horoscope.detail.HoroscopeActivity
import app.ads.AdColonyManager
import app.analytics.AnalyticsHelper

class HoroscopeListActivity : HeaderActivity(), IndexCallback {
    /**
     * Stays null until onCreate builds it, and onIndex dereferences it with !!, so it relies on
     * onCreate having run first.
     */
    private var zodiacList: ArrayList<Zodiac>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding and stores the result in the inherited binding
        // field; the next line likewise gives the ad slot view to the inherited adContainerBase
        // field.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_horoscope_list)
        adContainerBase = findViewById<RelativeLayout>(ResourceIds.adContainer)
        zodiacList = ArrayList()

        // Signs are added alphabetically by English name, so position 0 is Aquarius and position
        // 11 is Virgo; each entry holds only an icon resource and a localized title.
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_aquarius
            title = getString(R.string.aquarius)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_aries
            title = getString(R.string.aries)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_cancer
            title = getString(R.string.cancer)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_capricorn
            title = getString(R.string.capricorn)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_gemini
            title = getString(R.string.gemini)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_leo
            title = getString(R.string.leo)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_libra
            title = getString(R.string.libra)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_pisces
            title = getString(R.string.pisces)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_sagittarius
            title = getString(R.string.sagittarius)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_scorpio
            title = getString(R.string.scorpio)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_taurus
            title = getString(R.string.taurus)

        })
        zodiacList!!.add(Zodiac().apply {
            iconRes = R.drawable.ic_virgo
            title = getString(R.string.virgo)

        })

        // Three columns over twelve entries give four full rows; the adapter receives this
        // activity as its IndexCallback, together with the same list that onIndex indexes into.
        findViewById<RecyclerView>(ResourceIds.rcZodiac).layoutManager = GridLayoutManager(this,3)
        findViewById<RecyclerView>(ResourceIds.rcZodiac).adapter = ZodiacAdapter(this,zodiacList!!)
        title = getString(R.string.horoscope)
    }

    override fun onIndex(position: Int) {
        // For example, position 4 yields the Gemini title; the !! depends on the title being set,
        // which onCreate does for every entry through getString.
        val title = zodiacList!![position].title!!
        // Log the selected sign together with user and device details
        Bundle().apply {
            // Each value goes under its own key, and the sign title goes under the same key as the
            // event name; the version code is stored as an Int and the rest as Strings.
            putString("PROPERTY_USER_ID",AnalyticsHelper.userId)
            putString("PROPERTY_USER_NAME",AnalyticsHelper.userName)
            putString("PROPERTY_USER_NUMBER",AnalyticsHelper.userNumber)
            putString("PROPERTY_USER_DEVICE_ID",Build.DEVICE)
            putString("PROPERTY_USER_APP_VERSION",BuildConfig.VERSION_NAME)
            putInt("PROPERTY_USER_APP_VERSION_NUMBER",BuildConfig.VERSION_CODE)
            putString("PROPERTY_USER_OS_VERSION",Build.VERSION.RELEASE)
            putString("PROPERTY_USER_DEVICE_MANUFACTURER",Build.MANUFACTURER)
            putString("PROPERTY_USER_DEVICE_MODEL",Build.MODEL)
            putString("EVENT_HOROSCOPE", title)
        }.also {
            // The event is recorded before the detail screen is started, so it is logged even if
            // the lines below throw.
            AnalyticsHelper.firebaseAnalytics.logEvent("EVENT_HOROSCOPE", it)
        }

        val item = zodiacList!![position]
        val intent = Intent(this@HoroscopeListActivity, HoroscopeActivity::class.java)
        // The whole Zodiac entry travels to HoroscopeActivity under the HOROSCOPE key, not just
        // its index, so that screen must read the same key.
        intent.putExtra("HOROSCOPE", item)
        startActivity(intent)
        // The interstitial is requested only after the detail screen has been started.
        AdColonyManager.showInterstitial()
    }
}
