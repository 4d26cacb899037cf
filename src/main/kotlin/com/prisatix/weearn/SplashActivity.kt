/*
 * Splash screen that injects its prefs, asks Firebase for the instance ID and then routes the user
 * one second after each resume. A first launch goes to the privacy policy, a missing access token
 * goes to login, and anything else goes to the dashboard. The routing reads the injected prefs, so
 * it depends on onCreate having run injection first.
 */
package com.prisatix.weearn

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.data.prefs.PrefsManager
import app.ui.FcmTokenListener
import app.weearn.R
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.iid.FirebaseInstanceId
import com.prisatix.weearn.base.MyApplication
import com.prisatix.weearn.ui.dashboard.DashboardActivity
import com.prisatix.weearn.ui.login.login.LoginActivity
import com.prisatix.weearn.ui.privacy.PrivacyPolicyActivity
import javax.inject.Inject

class SplashActivity : BaseActivity() {
    @Inject
    lateinit var preferenceHelper: PrefsManager
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        (applicationContext as MyApplication).getApplicationComponent()
            .injectSplashActivity(this)
        // The instance ID result is delivered on the main thread to FcmTokenListener; it does not
        // hold up the routing.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TaskExecutors.MAIN_THREAD, FcmTokenListener)
    }

    override fun onResume() {
        super.onResume()
        // The block runs on the main thread one second later. Every resume posts a new one; a pause drops it.
        handler.postDelayed({
            // IS_FIRST_TIME defaults to true, so a missing key counts as a first launch.
            if (preferenceHelper.getBoolean("IS_FIRST_TIME", true)) {
                val intent = Intent(this@SplashActivity, PrivacyPolicyActivity::class.java)
                // Clearing the task and calling finishAffinity leave no splash behind. NO_HISTORY
                // keeps the policy screen off the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(intent)
                finishAffinity()
            } else if (preferenceHelper.getString("ACCESS_TOKEN", "") == "") {
                LoginActivity.start(this@SplashActivity)
            } else if (preferenceHelper.getBoolean("IS_ADMIN", false)) {
                DashboardActivity.start(this@SplashActivity)
            } else {
                DashboardActivity.start(this@SplashActivity)
            }
        }, 1000)
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending message on this private handler, which only ever
        // holds the routing block.
        handler.removeCallbacksAndMessages(null)
    }

}
