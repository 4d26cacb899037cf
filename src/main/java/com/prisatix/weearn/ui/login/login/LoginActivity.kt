/*
 * Runs the login screen and gives other screens a static way to return to it. start empties
 * AppSettings.settingsCache, launches this activity with clear-task and clear-top flags and
 * finishes the caller's affinity. onCreate binds a LogInViewModel, then uses its preferenceHelper
 * to pick a greeting, prefill the user name and, when possible, move straight on to the dashboard.
 * It ends by showing the app version.
 */
package com.prisatix.weearn.ui.login.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.weearn.R
import app.weearn.BuildConfig
import app.ui.AppActivity
import app.common.AppSettings
import app.databinding.LoginBindingBase
import app.login.login.LogInViewModel
import app.login.login.LogInViewModelFactory
import com.prisatix.weearn.ui.dashboard.DashboardActivity
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : AppActivity() {
    private var viewModel: LogInViewModel? = null

    companion object {

        @JvmStatic
        fun start(baseActivity: BaseActivity) {
            val intent = Intent(baseActivity, LoginActivity::class.java)

            AppSettings.settingsCache.clear()

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            baseActivity.startActivity(intent)
            baseActivity.finishAffinity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // adContainer is a synthetic view from activity_login, so it can be looked up only after
        // setContentView has inflated the layout.
        adContainerBase = adContainer
        val factory = LogInViewModelFactory(this)
        viewModel = ViewModelProvider(this, factory).get(LogInViewModel::class.java)
        (binding!! as LoginBindingBase).setViewModel(viewModel)
        binding!!.lifecycleOwner = this

        // Show the greeting here
        if (viewModel!!.preferenceHelper.getBoolean("IS_FIRST_TIME", true)) {
            tvGreeting.text = getString(R.string.welcome)
            viewModel!!.preferenceHelper.putBoolean("IS_FIRST_TIME", false)
        } else {
            tvGreeting.text = getString(R.string.welcome_back)
        }

        // Show the username here
        viewModel!!.requestDTO.userName = viewModel!!.preferenceHelper.getString("userName", "")

        // Check pref to see whether he want to stay logged in
        if (viewModel!!.preferenceHelper.getBoolean("STAY_LOGED_IN", false)) {
            // Check for access token
            if (!viewModel!!.preferenceHelper.getString("ACCESS_TOKEN", "").isBlank()) {
                // Got access token
                // Check for user name
                val userName = viewModel!!.preferenceHelper.getString("userName", "")
                // Auto-login needs three stored values: STAY_LOGED_IN true, a non-blank
                // ACCESS_TOKEN and a non-blank userName. If any is missing, the login form stays
                // in place.
                if (!userName.isNullOrBlank()) {
                    if (viewModel!!.preferenceHelper.getBoolean("IS_ADMIN", false)) {
                        DashboardActivity.start(viewModel!!.activity)
                    } else {
                        DashboardActivity.start(viewModel!!.activity)
                    }
                }
            }
        }

        // The version name comes from BuildConfig and is inserted into the app_version_s format
        // string.
        tvAppVersion.text = getString(
            R.string.app_version_s,
            BuildConfig.VERSION_NAME
        )
        tvAppVersion
            .setOnClickListener(object : View.OnClickListener {
                // Tapping the version text asks the view model to open the store page for the
                // package id given here.
                override fun onClick(view: View?) {
                    viewModel!!.openStoreLink("app.weearn")
                }
            })
    }
}
