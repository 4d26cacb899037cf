/*
 * Drives the dashboard screen: it fetches the home data, applies the returned settings and user
 * state to the views, and routes menu taps either to feature screens or to the rewarded video
 * flow. Every network reply arrives in onComplete. For the home response it stores values in
 * preferences, may show update, lock or verification dialogs, and refreshes the balance and the
 * check-in button. Any other reply, such as a login or a credited reward, only triggers another
 * home request. A companion countdown shared by all instances writes its remaining seconds to
 * preferences, and the watch-video item reads that value to tell whether the cooldown has ended.
 */
package app.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LiveData
import android.view.View
import app.ads.AdColonyManager
import app.analytics.AnalyticsHelper
import app.callback.IndexCallback
import app.callback.LoadCallback
import app.common.AppSettings
import app.common.DialogCancelAction
import app.common.DismissDialogAction
import app.data.prefs.PrefsManager
import app.date.DateUtils
import app.di.network.NetworkController
import app.dialog.applyStyle
import app.model.ResponseBase
import app.model.request.BaseRequest
import app.model.request.WalletTransactionRequest
import app.model.response.LoginResponse
import app.model.response.TransactionGroupListResponse
import app.model.response.UserDetailsResponse
import app.model2.LabelCount
import app.ui.AppBaseModel
import app.weearn.R
import app.weearn.BuildConfig
import com.afollestad.materialdialogs.MaterialDialog
import com.prisatix.weearn.ui.admin.transaction.TransactionActivity
import com.prisatix.weearn.ui.capture_earn.CaptureAndEarnActivity
import com.prisatix.weearn.ui.dashboard.DashboardActivity
import com.prisatix.weearn.ui.horoscope.list.HoroscopeListActivity
import com.prisatix.weearn.ui.joke.JokeActivity
import com.prisatix.weearn.ui.news.NewsListActivity
import com.prisatix.weearn.ui.quote.QuoteActivity
import com.prisatix.weearn.ui.scrach_earn.ScratchAndEarnActivity
import com.prisatix.weearn.ui.spin.SpinAndEarnActivity
import com.prisatix.weearn.ui.withdraw_request.WithdrawRequestListActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Serves as both the network callback and the menu-tap callback, so every request sent here and
 * every adapter tap reports back to this object.
 */
class DashboardViewModel(var dashboardActivity: DashboardActivity) : AppBaseModel(dashboardActivity),
        IndexCallback,
        LoadCallback {
    var menuList = ArrayList<LabelCount>()
    /**
     * The adapter calls onIndex with the tapped position, and onIndex reads labels from its
     * menuItems, so positions must match that list.
     */
    var menuAdapter = MenuAdapter(ArrayList(), this)
    /**
     * Starts true, so the check-in button stays hidden until a home response arrives with an empty
     * check-in transaction id.
     */
    var hideCheckIn = true
    companion object {
        /**
         * The timer below reads this value once, when the companion is initialised, so changing it
         * later does not change the countdown length.
         */
        var rewardSeconds: Int = 50
        /**
         * Every constructor assigns this, and the shared timer writes through it, so a view model
         * must exist before the timer first ticks.
         */
        lateinit var timerPreferences: PrefsManager
        /**
         * One timer for the whole process, lasting 50 seconds and ticking each second: 12400 ms
         * left stores 12, and finishing stores 0, the value onIndex treats as ready.
         */
        var rewardTimer = object : CountDownTimer(rewardSeconds * 1000L, 1000) {
            override fun onFinish() {
                timerPreferences.putInt("Reward Ad Time", 0)
            }

            override fun onTick(millisUntilFinished: Long) {
                timerPreferences.putInt("Reward Ad Time", (millisUntilFinished / 1000).toInt())
            }
        }
    }

    init {
        // Requests from getCommon and callRewardAPI go through this controller, which delivers
        // their results to this object.
        this.networkController = NetworkController(appActivity, this, this)
        // The shared timer is rebound to the newest instance's preferences each time a view model
        // is built.
        timerPreferences = preferenceHelper
    }


    /**
     * Progress is hidden first because each request here shows it before sending.
     */
    @SuppressLint("SetTextI18n")
    override fun onComplete(response: ResponseBase) {
        hideProgress()
        when (response) {
            is UserDetailsResponse -> {
                preferenceHelper.putString("Today's Date", response.todayDate)
                preferenceHelper.putString("UPI_ID", response.upi)
                preferenceHelper.putFloat("per_sms", response.perSms)
                // Settings must be loaded into the cache before the lookups below, which read from
                // it.
                AppSettings.loadSettings(response.appSettingList)
                val appVersion = AppSettings.settingsCache[AppSettings.appVersionKey]
                // The update path runs only when the server's version code, parsed from text, is
                // above the installed one, and the key must be present or the non-null assertion
                // throws.
                if (appVersion!!.value.toInt() > BuildConfig.VERSION_CODE) {
                    DateUtils.createCalendar()
                    // Parses the force-update date with the English pattern EEE, MMM dd, yyyy, and
                    // uses the shared calendar only to turn it into epoch milliseconds.
                    val forceUpdateTime = AppSettings.getSettingValue(AppSettings.forceAppUpdateDateKey, String.javaClass.name).run {
                        val sdf = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH)
                        DateUtils.sharedCalendar.time = sdf.parse(this)
                        DateUtils.sharedCalendar.timeInMillis
                    }
                    // The shared calendar is reset to a fresh one and its time fields are cleared,
                    // so the deadline is compared with the current day.
                    DateUtils.sharedCalendar.time = DateUtils.createCalendar().time
                    DateUtils.sharedCalendar.set(Calendar.HOUR, 0)
                    DateUtils.sharedCalendar.set(Calendar.MINUTE, 0)
                    DateUtils.sharedCalendar.set(Calendar.SECOND, 0)
                    DateUtils.sharedCalendar.set(Calendar.MILLISECOND, 0)
                    // If the deadline is later than that cleared time, a Cancel button is added;
                    // once the deadline is reached or passed, the dialog cannot be dismissed. The
                    // flag is also handed to the update action.
                    val showExit = forceUpdateTime > DateUtils.sharedCalendar.timeInMillis
                    // A newer version alone does not prompt; the dialog appears only when the
                    // force-update setting is also true.
                    if (AppSettings.getSettingValue(AppSettings.forceUpdateKey, Boolean.javaClass.name).toBoolean()) {
                        MaterialDialog(appActivity).apply {
                            title(text = appActivity.getString(R.string.app_name))
                            icon(R.drawable.ic_launcher_round)
                            applyStyle(this, appActivity)
                            cornerRadius(1f)
                            message(text = AppSettings.getSettingValue(AppSettings.appUpdateMessageKey, String.javaClass.name))
                            positiveButton(text = appActivity.getString(R.string.update), click = DialogCancelAction(appActivity, this@DashboardViewModel, showExit))
                            if (showExit) {
                                negativeButton(text = appActivity.getString(R.string.cancel), click = DismissDialogAction)
                            } else {
                                cancelable(false)
                            }
                        }.show()
                    }

                }

                // Setting isSelected is what lets a TextView with marquee ellipsizing scroll its
                // text.
                appActivity.findViewById<TextView>(R.id.tvAppMessage).text = AppSettings.getSettingValue(AppSettings.dashboardMessageKey, AppSettings.defaultValueType)
                appActivity.findViewById<TextView>(R.id.tvAppMessage).isSelected = true

                // When the lock setting is true, a non-cancelable dialog leaves only two choices,
                // closing the activity or calling the configured contact number. This key must
                // also exist.
                if (AppSettings.settingsCache[AppSettings.lockAppKey]!!.value.toBoolean()) {
                    MaterialDialog(appActivity).apply {
                        title(text = appActivity.getString(R.string.app_name))
                        icon(R.drawable.ic_launcher_round)
                        applyStyle(this, appActivity)
                        cornerRadius(1f)
                        cancelable(false)
                        message(text = appActivity.getString(R.string.app_is_locked_by_admin))
                        positiveButton(text = appActivity.getString(R.string.close_app)) { appActivity.finish() }
                        negativeButton(text = appActivity.getString(R.string.support_contact_number)) {
                            AppSettings.callPhone(AppSettings.getSettingValue(AppSettings.contactNumberKey, String.javaClass.name), appActivity)
                        }
                    }.show()
                }
                // The balance is written first and the header then reads it back, so the label
                // shows the stored float, for example "Balance: 12.5".
                preferenceHelper.putFloat("BALANCE", response.walletBalance)
                dashboardActivity.headerView.findViewById<TextView>(R.id.tvBalance).text = "${appActivity.getString(R.string.balance)}: ${preferenceHelper.getFloat("BALANCE", 0F)}"

                preferenceHelper.putBoolean("VERIFIED_MOBILE", response.numberVerification)
                // Prompts only when the number is unverified and the server asks for verification;
                // the message inserts the stored userName, or a fixed fallback.
                if (!response.numberVerification && response.verifyUser) {
                    MaterialDialog(appActivity).apply {
                        title(text = appActivity.getString(R.string.alert))
                        applyStyle(this, appActivity)
                        cornerRadius(1f)
                        icon(R.drawable.ic_profile)
                        cancelable(true)
                        message(text = context.getString(R.string.verify_mobile_number, preferenceHelper.getString("userName", "00000000")))
                        positiveButton(text = appActivity.getString(R.string.verify), click = VerifyClickHandler(this@DashboardViewModel))
                        negativeButton(text = appActivity.getString(R.string.cancel)) { it.dismiss() }
                    }.show()
                }

                // A non-empty id means a check-in is already recorded, so the button is hidden.
                hideCheckIn = response.checkInTransaction.uniqueId.isNotEmpty()
                hideNShowCheckIn()
            }
            is LoginResponse -> {
                // The login reply must carry a user with a token, then the home data is loaded.
                preferenceHelper.putString("FCM_TOKEN", response.user!!.fcmToken!!)
                getCommon()
            }
            is TransactionGroupListResponse -> {
                // A created reward transaction is answered with a home reload, which refreshes the
                // header balance.
                getCommon()
            }
            else -> {
                getCommon()
            }
        }
    }

    /**
     * Errors are shown as a toast and progress is dropped; nothing is retried.
     */
    override fun onFailure(message: String) {
        toast.showErrorToast(message)
        hideProgress()
    }

    override fun onMessage(message: String) {
    }

    /**
     * Sends a base request filled with device info; its UserDetailsResponse reply returns to
     * onComplete, which is how every other reply chains into a refresh.
     */
    private fun getCommon() {
        showProgress()
        networkController.sendRequest("/common/v1/homeAPI", networkController.populateDeviceInfo(BaseRequest()), UserDetailsResponse())
    }

    fun hideNShowCheckIn() {
        // The button is VISIBLE only when hideCheckIn is false and the stored IS_ADMIN flag is
        // false; otherwise it is GONE and takes no layout space.
        appActivity.findViewById<AppCompatButton>(R.id.btnCheckIn).visibility = if (!hideCheckIn && !preferenceHelper.getBoolean("IS_ADMIN", false)) View.VISIBLE else View.GONE
    }

    /**
     * Holds the stored cooldown seen at an earlier tap; -1 means none has been recorded.
     */
    var lastSecond = -1
    fun startAppReward() {

        // The full cooldown is written before the first tick, so a tap made straight away already
        // sees a non-zero wait. The watch-video bonus is then credited.
        timerPreferences.putInt("Reward Ad Time", rewardSeconds)
        rewardTimer.start()
        callRewardAPI(AppSettings.getSettingValue(AppSettings.watchVideoBonusKey, AppSettings.coinValueType), "Watch Video Reward")

    }

    override fun onIndex(position: Int) {
        // Items are matched by their shown label against string resources, so the labels must
        // equal those strings exactly. Only the watch-video branch keeps progress showing.
        if (menuAdapter.menuItems[position].label == appActivity.getString(R.string.watch_video)) {

            showProgress()
            // A stored zero means the cooldown has ended, so a rewarded ad is requested and its
            // listener takes over.
            if(preferenceHelper.getInt("Reward Ad Time", 0) == 0) {
                AdColonyManager.showRewardAd(dashboardActivity, RewardedVideoClickListener(this))
            } else {
                // The first tap during a cooldown records the stored seconds and restarts the
                // timer if they are positive. If a later tap finds the same value, for example 30
                // then 30 again, the countdown is not advancing, so it restarts from the full 50
                // seconds and the record is cleared.
                if(lastSecond == -1) {
                    lastSecond = preferenceHelper.getInt("Reward Ad Time", 0)
                    if(lastSecond > 0) {
                        rewardTimer.start()
                    }
                } else if(lastSecond == preferenceHelper.getInt("Reward Ad Time", 0)) {
                    rewardTimer.start()
                    lastSecond = -1
                }
                // Shows the seconds left, read from preferences, and posts a runnable that runs
                // one second later.
                toast.showErrorToast(appActivity.getString(R.string.please_try_again_after_seconds_to_watch_another, preferenceHelper.getInt("Reward Ad Time", 0).toString()), delay = 6000)
                Handler().postDelayed(DelayedDismissRunnable(this), 1000)
            }
        } else {
            hideProgress()
            when(menuAdapter.menuItems[position].label) {
                appActivity.getString(R.string.news_read) -> appActivity.startActivity(Intent(appActivity, NewsListActivity::class.java))
                appActivity.getString(R.string.spin_to_win) -> {
                    val params = Bundle()
                    // Logs an open event with user, app and device properties before launching the
                    // spin screen.
                    params.putString("PROPERTY_USER_ID", AnalyticsHelper.userId)
                    params.putString("PROPERTY_USER_NAME", AnalyticsHelper.userName)
                    params.putString("PROPERTY_USER_NUMBER", AnalyticsHelper.userNumber)
                    params.putString("PROPERTY_USER_DEVICE_ID", Build.DEVICE)
                    params.putString("PROPERTY_USER_APP_VERSION", BuildConfig.VERSION_NAME)
                    params.putInt("PROPERTY_USER_APP_VERSION_NUMBER", BuildConfig.VERSION_CODE)
                    params.putString("PROPERTY_USER_OS_VERSION", Build.VERSION.RELEASE)
                    params.putString("PROPERTY_USER_DEVICE_MANUFACTURER", Build.MANUFACTURER)
                    params.putString("PROPERTY_USER_DEVICE_MODEL", Build.MODEL)
                    params.putInt("EVENT_OPEN_SPIN_WIN", 1)
                    AnalyticsHelper.firebaseAnalytics.logEvent("EVENT_OPEN_SPIN_WIN", params)
                    appActivity.startActivity(Intent(appActivity, SpinAndEarnActivity::class.java))
                }
                appActivity.getString(R.string.capture_earn) -> appActivity.startActivity(Intent(appActivity, CaptureAndEarnActivity::class.java))
                appActivity.getString(R.string.scratch_earn) -> appActivity.startActivity(Intent(appActivity, ScratchAndEarnActivity::class.java))
                appActivity.getString(R.string.withdraw_request) -> {
                    // The stored user id, or an empty string, is passed as the User extra, and an
                    // interstitial is shown after the list screen starts.
                    val userId = preferenceHelper.getString("USER_ID", "")
                    appActivity.startActivity(Intent(appActivity, WithdrawRequestListActivity::class.java).apply { putExtra("User", userId) })
                    AdColonyManager.showInterstitialAd()
                }
                appActivity.getString(R.string.wallet_transaction) -> {
                    TransactionActivity.start(appActivity, preferenceHelper.getString("USER_ID", ""))
                }
                appActivity.getString(R.string.horoscope) -> {
                    appActivity.startActivity(Intent(appActivity, HoroscopeListActivity::class.java))
                }
                appActivity.getString(R.string.quote) -> {
                    appActivity.startActivity(Intent(appActivity, QuoteActivity::class.java))
                }
                appActivity.getString(R.string.joke_of_the_day) -> {
                    appActivity.startActivity(Intent(appActivity, JokeActivity::class.java))
                }
            }
        }
    }

    fun callRewardAPI(coin: String, note: String) {
        // Admins are never credited; the request is built and sent only when IS_ADMIN is false.
        if(!preferenceHelper.getBoolean("IS_ADMIN", false)){
            // Fills device info into a new request, then sets the user, the coin amount as text,
            // the CREDIT type and the note. The reply returns as TransactionGroupListResponse,
            // which onComplete answers with a home reload.
            val request = networkController.populateDeviceInfo(WalletTransactionRequest()).run {
                this.walletTransaction.userId = preferenceHelper.getString("USER_ID", "")
                this.walletTransaction.coin = coin
                this.walletTransaction.type = "CREDIT"
                this.walletTransaction.note = note
                this
            }
            showProgress()
            networkController.sendRequest("/walletTransaction/v1/createTransaction", request, TransactionGroupListResponse())
        }
    }

    // Progress and error panels of the app bar, read by MyListBinding.
    val loaded: LiveData<Boolean> get() = isLoaded
    /**
     * Both are inherited flags, exposed read-only so that observers cannot change them.
     */
    val empty: LiveData<Boolean> get() = isEmpty

    /** The stored token is current, so the home data is loaded straight away. */
    fun onFcmTokenUnchanged() {
        getCommon()
    }

    /** Five stars open the store page; any other rating is thanked and followed by an interstitial. */
    fun rating(rating: Float) {
        if (rating == 5F)
            openStoreLink("app.weearn")
        else {
            toast.showLongToast(appActivity.getString(R.string.thank_you))
            showAndResetInterstitial()
        }
    }

    /** Ends the wait of a reward offer: drops the progress, shows the held interstitial and requests the next one. */
    fun showAndResetInterstitial() {
        hideProgress()
        AdColonyManager.showInterstitialAd()
        // Loading right after showing keeps an ad ready for the next withdraw tap, rating or
        // reward wait.
        AdColonyManager.loadAd()
    }
}
