package com.prisatix.weearn.ui.admin.sms.sms_spent

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.base.AppBackButtonActivity
import com.prisatix.weearn.databinding.ActivitySmsTransactionBinding
import app.weearn.R

class SMSTransactionActivity : AppBackButtonActivity() {

    private var viewModel: SMSTransactionViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == 1003)
        {
            // The list restarts from page 1 so that the fetch reloads it from the beginning.
            viewModel!!.pageNo = 1

            viewModel!!.smsTransactionAdapter.items.clear()
            // The adapter is told about the cleared items before the new fetch begins.
            viewModel!!.smsTransactionAdapter.notifyDataSetChanged()

            viewModel!!.fetchTransactions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_transaction)

        val transactionViewModelFactory = SmsTransactionViewModelFactory(this)
        viewModel = ViewModelProvider(this, transactionViewModelFactory).get(SMSTransactionViewModel::class.java)
        (binding!! as ActivitySmsTransactionBinding).setViewModel(viewModel)
        binding!!.lifecycleOwner = this

        setTitle(getString(R.string.sms_transaction))
    }

    override fun onResume() {
        super.onResume()

        // Clicks are enabled again each time the screen comes back to the foreground.
        viewModel!!.clickable = true
    }

}
