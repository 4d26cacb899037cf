package com.prisatix.weearn.ui.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.recyclerview.widget.GridLayoutManager
import app.weearn.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import app.base.BaseActivity
import app.data.prefs.PrefsManager
import app.ui.toast.ToastHelper
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import app.ui.AppActivity
import app.ui.AppBaseModel
import com.prisatix.weearn.base.MyApplication
import app.databinding.DrawerBindingBase
import app.client.core.di.MyApplicationComponent
import app.model2.LabelCount
import app.model.request.ProfileRequest
import app.model.response.LoginResponse
import com.prisatix.weearn.ui.about.AboutActivity
import com.prisatix.weearn.ui.admin.app_setting.AppSettingActivity
import com.prisatix.weearn.ui.admin.sms.sms_spent.SMSTransactionActivity
import com.prisatix.weearn.ui.admin.test_device.TestDeviceActivity
import com.prisatix.weearn.ui.admin.user.user_list.UserListActivity
import com.prisatix.weearn.ui.change_password.ChangePasswordActivity
import com.prisatix.weearn.ui.condition.TermsAndConditionsActivity
import com.prisatix.weearn.ui.login.login.LoginActivity
import com.prisatix.weearn.ui.notifications.list.NotificationActivity
import com.prisatix.weearn.ui.profile.ProfileActivity
import com.prisatix.weearn.ui.transaction.TransactionPaymentActivity
import app.common.AppSettings
import app.ads.AdColonyManager
import app.analytics.AnalyticsHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dashboard.*
import kotlinx.android.synthetic.main.app_bar_dashboard.*
import app.dashboard.DashboardViewModel
import app.dashboard.DashboardViewModelFactory
import app.dashboard.LogoutLambda
import kotlinx.android.synthetic.main.nav_header_dashboard.view.*

class DashboardActivity : AppActivity(), NavigationView.OnNavigationItemSelectedListener {

    // Never initialised, so navigating up through it fails
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var activityDashboardBinding: DrawerBindingBase

    lateinit var viewModel: DashboardViewModel

    @Inject
    lateinit var preferenceHelper: PrefsManager

    @set:Inject
    lateinit var toast: ToastHelper
    lateinit var headerView: View
    private var doubleBackToExitPressedOnce = false

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         activityDashboardBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_dashboard
        )

        // Synthetic view lookups need the inflated layout, so this must come after setContentView.
        adContainerBase = adContainer

        val toolbar: Toolbar = toolbar
        setSupportActionBar(toolbar)

        ((applicationContext as MyApplication).applicationComponent as MyApplicationComponent)
            .injectDashboardActivity(this)
        // Current ViewModel
        viewModel = ViewModelProvider(
            this,
            DashboardViewModelFactory(this)
        )[DashboardViewModel::class.java]

        val toggle = ActionBarDrawerToggle(
            this,
            drawer_layout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer_layout.addDrawerListener(toggle)
        toggle.syncState()

        // The header reads preferenceHelper, so the injection above must stay before this point.
        headerView = nav_view.getHeaderView(0)
        headerView.tvName.text = "${preferenceHelper.getString(
            "FIRST_NAME",
            ""
        )} ${preferenceHelper.getString("LAST_NAME", "")}"
        // append keeps the text the layout already gives these views and adds the value after it;
        // with no stored balance it adds ": 0.0".
        headerView.tvBalance.append(": " + preferenceHelper.getFloat("BALANCE", 0.0f))
        headerView.tvUserName.append(" ${preferenceHelper.getString("userName", "")}")
        nav_view.setNavigationItemSelectedListener(this)

        setTitle(getString(R.string.home))
        activityDashboardBinding.setViewModel(viewModel)
        activityDashboardBinding.lifecycleOwner = this
        activityDashboardBinding.executePendingBindings()

        FirebaseMessaging.getInstance().subscribeToTopic("News")
        FirebaseMessaging.getInstance().subscribeToTopic("Horoscope")
        FirebaseMessaging.getInstance().subscribeToTopic("SpinWin")
        FirebaseMessaging.getInstance().subscribeToTopic("DailyQuote")
        FirebaseMessaging.getInstance().subscribeToTopic("DailyJoke")
        FirebaseMessaging.getInstance().subscribeToTopic("Capture")
        FirebaseMessaging.getInstance().subscribeToTopic("Scratch")

        // Admins get three extra topics; everyone else loses the check-in button and the admin
        // drawer entries.
        var isAdmin: Boolean = preferenceHelper.getBoolean("IS_ADMIN", false)
        if (isAdmin) {
            FirebaseMessaging.getInstance().subscribeToTopic("Sms")
            FirebaseMessaging.getInstance().subscribeToTopic("Wallet")
            FirebaseMessaging.getInstance().subscribeToTopic("Feedback")
        } else {
            val navView: NavigationView = findViewById(R.id.nav_view)
            val navMenu: Menu = navView.menu
            val btnCheckIn = findViewById<AppCompatButton>(R.id.btnCheckIn)
            btnCheckIn.visibility = View.GONE
            navMenu.findItem(R.id.nav_app_setting).isVisible = false
            navMenu.findItem(R.id.nav_sms).isVisible = false
            navMenu.findItem(R.id.nav_transaction).isVisible = false
            navMenu.findItem(R.id.nav_user).isVisible = false
            navMenu.findItem(R.id.nav_device_id).isVisible = false
        }

        // The listener is attached even when the button was hidden above.
        val btnCheckIn = findViewById<AppCompatButton>(R.id.btnCheckIn)
        btnCheckIn.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                val parameters = Bundle()
                parameters.putString(
                    "PROPERTY_USER_ID",
                    AnalyticsHelper.userId
                )
                parameters.putString(
                    "PROPERTY_USER_NAME",
                    AnalyticsHelper.userName
                )
                parameters.putString(
                    "PROPERTY_USER_NUMBER",
                    AnalyticsHelper.userNumber
                )
                parameters.putString("PROPERTY_USER_DEVICE_ID", Build.DEVICE)
                // These version fields are literals sent with every check-in.
                parameters.putString("PROPERTY_USER_APP_VERSION", "0.2.2")
                parameters.putInt("PROPERTY_USER_APP_VERSION_NUMBER", 22)
                parameters.putString("PROPERTY_USER_OS_VERSION", Build.VERSION.RELEASE)
                parameters.putString("PROPERTY_USER_DEVICE_MANUFACTURER", Build.MANUFACTURER)
                parameters.putString("PROPERTY_USER_DEVICE_MODEL", Build.MODEL)
                parameters.putInt("EVENT_DAILY_CHECK_IN", 1)

                AnalyticsHelper.firebaseAnalytics
                    .logEvent("EVENT_DAILY_CHECK_IN", parameters)
                // The reward amount comes from the login bonus setting, read as a float.
                viewModel.callRewardAPI(
                    AppSettings.getSettingValue(
                        AppSettings.loginBonusKey,
                        AppSettings.floatClassName
                    ),
                    "Daily Login Reward"
                )
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // onFinish runs before cancel so the timer's completion work still happens once when the
        // screen is destroyed; the timer lives on the view model's companion, so it is shared and
        // outlives this instance.
        DashboardViewModel.rewardTimer.onFinish()
        DashboardViewModel.rewardTimer.cancel()
    }

    // Every item reports itself handled, so no menu item reaches the default handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                drawer_layout.openDrawer(GravityCompat.START)
                return true
            }
            else -> return true
        }
    }

    override fun onResume() {
        // my list
        viewModel.activity.rcMyList.run {
            adapter = viewModel.menuAdapter
        }
        // Two columns, so the ten tiles below fill five rows.
        viewModel.activity.rcMyList.layoutManager = GridLayoutManager(viewModel.activity, 2)
        // A fresh list on each resume keeps items from piling up across resumes; the order of the
        // adds below is the grid order.
        viewModel.menuList = ArrayList()

        var myMenu = LabelCount()
        // count carries a drawable resource id for the tile, not a number.
        myMenu.count = R.drawable.ic_news_img
        myMenu.label = viewModel.activity.getString(R.string.news_read)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.spin
        myMenu.label = viewModel.activity.getString(R.string.spin_to_win)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.ic_sun
        myMenu.label = viewModel.activity.getString(R.string.horoscope)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.ic_quote
        myMenu.label = viewModel.activity.getString(R.string.quote)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.ic_joke
        myMenu.label = viewModel.activity.getString(R.string.joke_of_the_day)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.ic_watch_video
        myMenu.label = viewModel.activity.getString(R.string.watch_video)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.ic_capture
        myMenu.label = viewModel.activity.getString(R.string.capture_earn)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.ic_card
        myMenu.label = viewModel.activity.getString(R.string.scratch_earn)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.ic_transaction_img
        myMenu.label = viewModel.activity.getString(R.string.wallet_transaction)
        viewModel.menuList.add(myMenu)

        myMenu = LabelCount()
        myMenu.count = R.drawable.ic_withdraw_img
        myMenu.label = viewModel.activity.getString(R.string.withdraw_request)
        viewModel.menuList.add(myMenu)

        viewModel.menuAdapter.menuItems = viewModel.menuList
        viewModel.menuAdapter.notifyDataSetChanged()

        // The token goes to the server only when it differs from the stored one; while the token is
        // still blank the home data is loaded without it.
        if (AppBaseModel.fcmToken != viewModel.preferenceHelper.getString(
                "FCM_TOKEN",
                ""
            )
        ) {
            // Send the new FCM token to the server
            val token = AppBaseModel.fcmToken
            val networkController = viewModel.networkController
            if (token.isNotBlank() && token.isNotEmpty()) {
                val request = ProfileRequest()
                networkController.populateDeviceInfo(request)
                // A null user in the request throws here; this line relies on addDefaultParams
                // having filled it in.
                request.user!!.fcmToken = token
                networkController.sendRequest("user/v1/updateFcmToken", request, LoginResponse())
            }
            else viewModel.onFcmTokenUnchanged()
        } else {
            viewModel.onFcmTokenUnchanged()
        }
        viewModel.hideNShowCheckIn()

        // The terms screen opens on every resume until TERMS_READ is stored as true.
        if (!preferenceHelper.getBoolean("TERMS_READ", false)) {
            startActivity(Intent(this, TermsAndConditionsActivity::class.java))
        }
        super.onResume()
    }

    // The first press arms a 2000 ms window and shows a toast. A second press inside it exits the
    // app unless the drawer is open; then it only closes the drawer, falls through, and re-arms
    // the window with another toast.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved profile (request 1003) shows its stored name in the header again.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            headerView.tvName.text =
                "${preferenceHelper.getString("FIRST_NAME", "")} ${preferenceHelper.getString("LAST_NAME", "")}"
        }
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            if (!drawer_layout.isDrawerOpen(GravityCompat.START)) {
                AppExitHandler.onExit()
                finishAffinity()
                return
            } else {
                drawer_layout.closeDrawer(GravityCompat.START)
            }
        }

        doubleBackToExitPressedOnce = true
        val str = getString(R.string.click_back_to_exit)
        toast.showLongToast(str)
        // Handler() binds to the looper of the calling thread, here the main thread, so the reset
        // runs on the UI thread.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                doubleBackToExitPressedOnce = false
            }
        }, 2000)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawer_layout.closeDrawer(GravityCompat.START)
        viewModel.hideKeyboard()
        when (item.itemId) {
            R.id.nav_home -> {
                // Calling onResume directly rebuilds the grid and repeats the token and terms
                // checks without leaving the screen.
                onResume()
            }
            R.id.nav_app_setting -> {
                val profileIntent = Intent(this, AppSettingActivity::class.java)
                // Profile, settings and password screens share request code 1003, so their results
                // cannot be told apart by code.
                startActivityForResult(profileIntent, 1003)
            }
            R.id.nav_profile -> {
                val profileIntent = Intent(this, ProfileActivity::class.java)
                startActivityForResult(profileIntent, 1003)
                AdColonyManager.showInterstitialAd()
            }
            R.id.nav_sms -> {
                val profileIntent = Intent(this, SMSTransactionActivity::class.java)
                startActivity(profileIntent)
            }
            R.id.nav_transaction -> {
                val profileIntent = Intent(this, TransactionPaymentActivity::class.java)
                startActivity(profileIntent)
                AdColonyManager.showInterstitialAd()
            }
            R.id.nav_user -> {
                val profileIntent = Intent(this, UserListActivity::class.java)
                startActivity(profileIntent)
            }
            R.id.nav_device_id -> {
                val profileIntent = Intent(this, TestDeviceActivity::class.java)
                startActivity(profileIntent)
            }
            R.id.nav_change_password -> {
                val profileIntent = Intent(this, ChangePasswordActivity::class.java)
                startActivityForResult(profileIntent, 1003)
            }
            R.id.nav_share -> {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        viewModel.activity.getString(R.string.app_name)
                    )
                    var shareMessage =
                        "\nLet me recommend you *" + viewModel.activity.getString(R.string.app_name) + "* application \n"
                    // With no stored referral code the message carries an empty "**" pair.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" +
                            "app.weearn" + "\n" + "Use my refer code : *" +
                            viewModel.preferenceHelper.getString("MY_REFARAL_CODE", "") + "* while registering"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    viewModel.activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: Exception) {
                } finally {
                    viewModel.hideProgress()
                }
            }
            R.id.nav_rate_us -> {
                val dialog = MaterialDialog(this)
                dialog.customView(R.layout.layout_rating_bar)
                dialog.title(text = getString(R.string.rate_us))
                dialog.icon(R.drawable.ic_star)
                dialog.cancelable(false)
                dialog.cornerRadius(1f)
                // The rating bar is looked up from the custom view before showing and read only
                // when Submit is pressed.
                val ratingBar = dialog.findViewById<RatingBar>(R.id.dialog_ratingbar)
                dialog.negativeButton(text = getString(R.string.no)) {
                    dialog.dismiss()
                    viewModel.hideKeyboard()
                }
                dialog.positiveButton(
                    text = getString(R.string.submit)
                ) {
                    dialog.dismiss()
                    viewModel.rating(ratingBar.rating)
                }
                dialog.show()
            }
            R.id.nav_about -> {
                val profileIntent = Intent(this, AboutActivity::class.java)
                startActivity(profileIntent)
            }
            R.id.nav_logout -> {
                val dialog = MaterialDialog(this)
                dialog.title(text = getString(R.string.logout))
                dialog.icon(R.drawable.ic_logout_xml)
                dialog.cancelable(false)
                dialog.cornerRadius(1f)
                dialog.message(text = getString(R.string.do_you_want_o_logout))
                dialog.positiveButton(text = getString(R.string.yes)) {
                    viewModel.hideKeyboard()
                    // finishAffinity drops the whole stack so Back from login does not return
                    // here.
                    LogoutLambda(this@DashboardActivity)(dialog)
                    finishAffinity()
                }
                dialog.negativeButton(text = getString(R.string.no)) {
                    dialog.dismiss()
                    viewModel.hideKeyboard()
                }
                dialog.show()
            }
            R.id.nav_notification -> {
                val profileIntent = Intent(this, NotificationActivity::class.java)
                startActivity(profileIntent)
            }
            R.id.nav_update -> {
                viewModel.openStoreLink("app.weearn")
            }
        }

        drawer_layout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration)
    }

    companion object {
        /**
         * The cached settings list is emptied before the dashboard opens.
         */
        fun start(baseActivity: BaseActivity) {
            val intent = Intent(baseActivity, DashboardActivity::class.java)
            AppSettings.settingList.clear()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            baseActivity.startActivity(intent)
            // Together with the clear flags this drops the caller's stack, so Back from the
            // dashboard does not return to it.
            baseActivity.finishAffinity()
        }
    }

}
