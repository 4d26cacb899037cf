/*
 * Shows the account verification screen. The static start helper launches it and notifies
 * AdManager. onCreate binds a VerifyAccountPresenter, obtained through ViewModelProvider, to the
 * layout. onResume sets the title.
 */
package com.prisatix.weearn.ui.verify

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.weearn.R
import app.ads.AdManager
import app.databinding.AbstractOtpBinding
import app.ui.HeaderActivity
import verify.account.presenter.VerifyAccountPresenter
import verify.account.presenter.VerifyAccountViewModelFactory

class VerifyAccountActivity : HeaderActivity() {

    companion object {
        @JvmStatic
        fun start(baseActivity: BaseActivity) {
            baseActivity.startActivity(Intent(baseActivity, VerifyAccountActivity::class.java))
            // startActivity only queues the launch, so AdManager is notified before this screen's
            // onCreate runs.
            AdManager.instance.onActivityStarted()
        }
    }

    private lateinit var verifyAccountViewModel: VerifyAccountPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_account)
        adContainerBase = findViewById(R.id.adContainer)
        verifyAccountViewModel = ViewModelProvider(
            this,
            VerifyAccountViewModelFactory(this)
        ).get(VerifyAccountPresenter::class.java)
        (binding!! as AbstractOtpBinding).setViewModel(verifyAccountViewModel)
        binding!!.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // Set here rather than in onCreate, so the title is applied again each time the screen
        // resumes.
        title = getString(R.string.verify)
    }
}
