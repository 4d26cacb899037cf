/*
 * Screen for buying SMS credit that records the purchase once a payment screen returns. onCreate
 * inflates the layout, creates the BuySMSViewModel through its factory and binds it, so it must
 * run before any result arrives. onActivityResult handles only request code 1002 with RESULT_OK
 * and a "STARTED_FOR_PAYMENT" extra. It turns the view model's current SMS model into a CREDIT
 * transaction carrying the returned transaction id, shows loading and posts it to the
 * add-transaction endpoint.
 */
package com.prisatix.weearn.ui.admin.sms.buy

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.HeaderActivity
import app.databinding.AbstractInputBinding
import app.ui.admin.sms.buy.viewmodel.BuySMSViewModel
import app.ui.admin.sms.buy.viewmodel.BuySMSViewModelFactory
import app.model.request.SmsTransactionRequest
import app.model.response.WalletBalanceResponse
import app.weearn.R

class BuySMSActivity : HeaderActivity() {

    private var viewModel: BuySMSViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancelled result, is ignored.
        if (resultCode == RESULT_OK && requestCode == 1002)
        {
            if (data!!.hasExtra("STARTED_FOR_PAYMENT"))
            {
                val smsViewModel = viewModel!!
                val transactionId = data.getStringExtra("TRANSACTION_ID")!!

                // Records the bought SMS credit against the payment transaction
                val request = SmsTransactionRequest()
                smsViewModel.networkController.populateDeviceInfo(request)
                // This is the view model's live SMS model object, so setting type and note below
                // also changes the model that the screen is bound to.
                val transaction = smsViewModel.smsModel.value!!
                request.smsTransaction = transaction
                transaction.type = "CREDIT"
                // For example, a model with count 500 gives the note "Bought 500 SMS".
                transaction.note = "Bought ${smsViewModel.smsModel.value!!.count} SMS"
                request.smsTransaction.transactionId = transactionId
                // Loading is shown before the request is sent, and the reply is parsed as a
                // WalletBalanceResponse.
                smsViewModel.showLoading()
                smsViewModel.networkController.sendRequest("/sms/v1/addTransaction", request, WalletBalanceResponse())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_sms)

        setTitle(getString(R.string.buy))

        val viewModelFactory = BuySMSViewModelFactory(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BuySMSViewModel::class.java)
        (binding!! as AbstractInputBinding).setViewModel(viewModel)
        binding!!.lifecycleOwner = this
    }

}
