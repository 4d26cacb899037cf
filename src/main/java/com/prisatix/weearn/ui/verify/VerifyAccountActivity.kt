package com.prisatix.weearn.ui.verify

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.weearn.R
import com.prisatix.weearn.base.AppBackButtonActivity
import com.prisatix.weearn.databinding.ActivityVerifyAccountBinding
import com.prisatix.weearn.util.ads.AdManager

class VerifyAccountActivity : AppBackButtonActivity() {

    companion object {
        @JvmStatic
        fun start(baseActivity: BaseActivity) {
            baseActivity.startActivity(Intent(baseActivity, VerifyAccountActivity::class.java))
            AdManager.instance.onActivityStarted()
        }
    }

    private lateinit var verifyAccountViewModel: VerifyAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_account)
        adContainerBase = findViewById(R.id.adContainer)
        verifyAccountViewModel = ViewModelProvider(
            this,
            VerifyAccountViewModelFactory(this)
        ).get(VerifyAccountViewModel::class.java)
        (binding!! as ActivityVerifyAccountBinding).viewModel = verifyAccountViewModel
        // Lets LiveData bound in the layout update while this activity is active.
        binding!!.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than onCreate, so the title is applied again each time the screen
        // returns to the front.
        title = getString(R.string.verify)
    }
}
