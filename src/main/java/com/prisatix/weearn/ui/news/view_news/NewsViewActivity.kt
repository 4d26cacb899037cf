/*
 * Shows a news item for reading, logs a news-read analytics event with user and device properties
 * on creation, and runs a countdown while the screen is in the foreground. onResume restarts the
 * countdown and onPause cancels it, so leaving the screen resets the count. When the countdown
 * finishes and the view model's backButtonPressed flag is set, a non-admin user gets a wallet
 * credit request for this news item.
 */
package com.prisatix.weearn.ui.news.view_news

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.model.ResponseBase
import app.weearn.R
import app.weearn.BuildConfig
import app.ui.HeaderActivity
import app.databinding.NewsDetailBaseBinding
import app.news.view.NewsViewModel
import app.news.view.NewsViewModelFactory
import app.model.request.WalletTransactionRequest
import app.common.AppSettings
import app.analytics.AnalyticsHelper
import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsViewActivity : HeaderActivity() {

    private lateinit var activityNewsDetailBinding: NewsDetailBaseBinding
    // Null until onCreate, while the timer callbacks and onDestroy dereference it with !!, so they
    // expect onCreate to have run first.
    private var viewModel: NewsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityNewsDetailBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_news_detail,
        )
        // Passes the layout's ad container to HeaderActivity through its adContainerBase field.
        adContainerBase = adContainer
        viewModel = ViewModelProvider(this,
            NewsViewModelFactory(this)
        ).get(NewsViewModel::class.java)
        // This is the starting title, and each timer tick replaces it with the seconds remaining.
        setTitle(getString(R.string.news_read))

        //setting up the viewModel
        activityNewsDetailBinding.setViewModel(viewModel)
        // Lets the binding observe LiveData on the view model within this activity's lifecycle.
        activityNewsDetailBinding.lifecycleOwner = this

        // All user and device properties go into one Bundle, and the event name is also stored as
        // a parameter with value 1.
        val params = Bundle()
        params.putString(
            "PROPERTY_USER_ID",
            AnalyticsHelper.userId
        )
        params.putString(
            "PROPERTY_USER_NAME",
            AnalyticsHelper.userName
        )
        params.putString(
            "PROPERTY_USER_NUMBER",
            AnalyticsHelper.userNumber
        )
        params.putString(
            "PROPERTY_USER_DEVICE_ID",
            Build.DEVICE
        )
        params.putString(
            "PROPERTY_USER_APP_VERSION",
            BuildConfig.VERSION_NAME
        )
        params.putInt(
            "PROPERTY_USER_APP_VERSION_NUMBER",
            BuildConfig.VERSION_CODE
        )
        params.putString(
            "PROPERTY_USER_OS_VERSION",
            Build.VERSION.RELEASE
        )
        params.putString(
            "PROPERTY_USER_DEVICE_MANUFACTURER",
            Build.MANUFACTURER
        )
        params.putString(
            "PROPERTY_USER_DEVICE_MODEL",
            Build.MODEL
        )
        params.putInt("EVENT_NEWS_READ",1)

        // Logged on every onCreate, so a recreated activity logs another read.
        AnalyticsHelper.firebaseAnalytics.logEvent("EVENT_NEWS_READ", params)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that onFinish checks before crediting.
        viewModel!!.backButtonPressed = false
    }

    override fun onPause() {
        super.onPause()
        // Because onResume calls start, which restarts from the full duration, the countdown
        // begins again after every return to the screen.
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        timer.start()
    }
    /**
     * Start timer as soon user open news
     */
    private val timer = object : CountDownTimer(
        // 30 seconds when BuildConfig.TYPE is set, otherwise 1 second
        if (BuildConfig.TYPE) 30000L else 1000L, 1000L
    ) {
        override fun onTick(millisUntilFinished: Long) {
            val timeInSec = millisUntilFinished / 1000
            // Integer division rounds down, so with 29,500 ms left the title shows 29.
            setTitle(getString(R.string.news_read_for_sec, timeInSec.toString()))
        }

        override fun onFinish() {
            if(viewModel!!.backButtonPressed) {
                // Admin accounts send no credit request but still see the adding-coins title.
                if (!viewModel!!.preferenceHelper.getBoolean("IS_ADMIN", false)) {
                    val networkController = viewModel!!.networkController
                    val requestBase = WalletTransactionRequest()
                    networkController.populateDeviceInfo(requestBase)
                    requestBase.walletTransaction.userId = viewModel!!.preferenceHelper.getString("USER_ID", "")
                    requestBase.walletTransaction.newsId = viewModel!!.newsModel.uniqueId
                    // The bonus amount comes from app settings, requested with Float's class name
                    // as the value type.
                    requestBase.walletTransaction.coin = (
                        AppSettings.getSettingValue(
                            AppSettings.newsReadBonusKey,
                            Float::class.java.name
                        )
                    )
                    requestBase.walletTransaction.type = "CREDIT"
                    requestBase.walletTransaction.note = "Read News Reward"
                    // A new ResponseBase is passed to receive the reply, and nothing here reads it
                    // afterwards.
                    val responseBase = ResponseBase()
                    viewModel!!.networkController.sendRequest(
                        "/walletTransaction/v1/createTransaction",
                        requestBase, responseBase
                    )
                }
                setTitle(getString(R.string.addnig_coin_to_wallet))
            }
        }

    }
}
