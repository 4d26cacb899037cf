/*
 * Shows a payment screen titled with the requested amount and passes a view model the outcome of
 * an activity result for request code 1002. The companion start puts the amount, withdraw flag,
 * UPI id and user into extras. onCreate must run before any result arrives, because it binds the
 * view model that onActivityResult relies on. A reply is parsed from an ampersand-separated
 * key=value string into a PaymentTransactionData, which is stored only when its status reads
 * success; every other path shows an error message.
 */
package com.prisatix.weearn.ui.payment

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.AppActivity
import app.ui.HeaderActivity
import app.databinding.AbstractListBinding
import app.chooser.PaymentViewModel
import app.chooser.PaymentViewModelFactory
import app.model2.PaymentTransactionData
import app.model2.User
import java.util.Locale

class PaymentActivity : HeaderActivity() {

    private lateinit var paymentViewModel: PaymentViewModel

    companion object {
        fun start(
            activity: AppActivity,
            amount: Double,
            isWithdraw: Boolean,
            upiId: String,
            user: User
        ) {
            val intent = Intent(activity, PaymentActivity::class.java)
            intent.putExtra("Amount",amount)
            intent.putExtra("IS_WITHDRAW", isWithdraw)
            intent.putExtra("UPI_ID", upiId)
            intent.putExtra("User", user)
            // The result for 1002 is delivered to the activity passed in here, so this code must
            // match the one that onActivityResult checks.
            activity.startActivityForResult(intent, 1002)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1002) {

            // A null data intent is treated as the user cancelling, which differs from a reply
            // that arrives without a response string.
            if (data == null) {
                paymentViewModel.showError(getString(R.string.payment_transaction_canclled_by_user))
            } else {

                val response = data.getStringExtra("response")
                if (response == null) {
                    paymentViewModel.showError(getString(R.string.payment_failed_try_again))
                } else {

                    // The response is a list of key=value pairs separated by '&'
                    val responses: Array<String> = response.split("&").toTypedArray()
                    // withDefault makes getValue return an empty string for an absent key instead
                    // of throwing, so a missing txnId or Status yields an empty field.
                    val responseParams = HashMap<String, String>().withDefault { "" }

                    for (res in responses) {
                        // A piece without '=' is stored with an empty value, and a value holding a
                        // further '=' keeps only its first segment: "a=b=c" stores a -> b. A
                        // repeated key keeps its last value.
                        val keyVal: Array<String> = res.split("=").toTypedArray()
                        responseParams.put(keyVal[0], keyVal.getOrElse(1) { "" })
                    }
                    val paymentTransaction = PaymentTransactionData().apply {
                        transactionId = responseParams.getValue("txnId")
                        responseCode = responseParams.getValue("responseCode")
                        // bankTransactionId is assigned only when ApprovalRefNo is present;
                        // otherwise it keeps the default that PaymentTransactionData gives it.
                        if (responseParams.containsKey("ApprovalRefNo"))
                            bankTransactionId = responseParams.getValue("ApprovalRefNo")
                        status = responseParams.getValue("Status")
                        orderId = responseParams.getValue("txnRef")
                    }

                    try {
                        // Lowercasing with Locale.ROOT lets "SUCCESS" and "Success" match whatever
                        // the device locale is. An empty status goes to the error branch.
                        if (paymentTransaction.status.toLowerCase(Locale.ROOT) == "success") {
                            paymentViewModel.addTransaction(paymentTransaction)
                        } else {
                            paymentViewModel.showError(getString(R.string.payment_failed_try_again))
                        }
                    } catch (err: Exception) {
                        paymentViewModel.showError(getString(R.string.payment_failed_try_again))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        adContainerBase = findViewById(R.id.adContainer)
        title = getString(R.string.payment) + " : " + intent.getDoubleExtra("Amount",0.0)
        paymentViewModel = ViewModelProvider(this, PaymentViewModelFactory(this)).get(
            PaymentViewModel::class.java
        )
        (binding as AbstractListBinding).setViewModel(paymentViewModel)
        binding!!.lifecycleOwner = this
    }

}
