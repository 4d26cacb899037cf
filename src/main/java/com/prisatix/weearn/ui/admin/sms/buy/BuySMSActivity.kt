package com.prisatix.weearn.ui.admin.sms.buy

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.prisatix.weearn.base.AppBackButtonActivity
import com.prisatix.weearn.databinding.ActivityBuySmsBinding
import app.model.request.SmsTransactionRequest
import app.model.response.WalletBalanceResponse
import app.weearn.R

class BuySMSActivity : AppBackButtonActivity() {

    private var viewModel: BuySMSViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 1002 is handled. Any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 1002)
        {
            // A matching result is assumed to carry an Intent. Results without STARTED_FOR_PAYMENT
            // record nothing.
            if (data!!.hasExtra("STARTED_FOR_PAYMENT"))
            {
                val smsViewModel = viewModel!!
                val transactionId = data.getStringExtra("TRANSACTION_ID")!!

                // Records the bought SMS credit against the payment transaction
                val apiHelper = smsViewModel.apiHelper
                val request = SmsTransactionRequest()
                apiHelper.prepareRequest(request)
                val transaction = smsViewModel.smsTransaction.value!!
                request.transaction = transaction
                // This object is the one held in smsTransaction, so the view model's own value is
                // changed here too.
                transaction.type = "CREDIT"
                // For example, an smsCount of 100 gives the remark "Bought 100 SMS".
                transaction.remark = "Bought ${smsViewModel.smsTransaction.value!!.smsCount} SMS"
                request.transaction.transactionId = transactionId
                // The loading indicator is shown before the request is posted.
                smsViewModel.showLoading()
                smsViewModel.apiHelper.post("/sms/v1/addTransaction", request, WalletBalanceResponse())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_sms)

        setTitle(getString(R.string.buy))

        val viewModelFactory = BuySMSViewModelFactory(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BuySMSViewModel::class.java)
        (binding!! as ActivityBuySmsBinding).setViewModel(viewModel)
        binding!!.lifecycleOwner = this
    }

}
