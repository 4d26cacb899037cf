/*
 * Screen listing SMS transactions page by page through a bound SmsTransactionViewModel. When a
 * screen launched with request code 1003 returns RESULT_OK, it resets paging, empties the adapter
 * and fetches again from the first page. onResume re-enables clicks each time the screen comes
 * back to the foreground.
 */
package com.prisatix.weearn.ui.admin.sms.sms_spent

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.HeaderActivity
import app.databinding.SmsTransactionBindingBase
import app.sms.transaction.SmsTransactionViewModel
import app.sms.transaction.SmsTransactionViewModelFactory
import app.weearn.R

class SMSTransactionActivity : HeaderActivity() {

    private var viewModel: SmsTransactionViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == 1003)
        {
            // The page is reset and the old rows are cleared before fetching, so page 1 replaces
            // the list instead of being appended to stale rows.
            viewModel!!.pageNo = 1

            viewModel!!.smsTransactionAdapter.smsModels.clear()
            viewModel!!.smsTransactionAdapter.notifyDataSetChanged()

            viewModel!!.fetchTransactions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_transaction)

        val transactionViewModelFactory = SmsTransactionViewModelFactory(this)
        viewModel = ViewModelProvider(this, transactionViewModelFactory).get(SmsTransactionViewModel::class.java)
        (binding!! as SmsTransactionBindingBase).setViewModel(viewModel)
        binding!!.lifecycleOwner = this

        setTitle(getString(R.string.sms_transaction))
    }

    override fun onResume() {
        super.onResume()

        // The flag is set back to true each time the screen is resumed, including on its first
        // display.
        viewModel!!.clickable = true
    }

}
