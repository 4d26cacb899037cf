/*
 * Shows payment transactions. onCreate binds a TransactionViewModel to the layout and keeps it in
 * a field. onResume then calls setUp on it each time the screen comes back to the foreground.
 */
package com.prisatix.weearn.ui.transaction

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.ListContentBindingBase
import app.transaction.ui.TransactionViewModel
import app.transaction.ui.TransactionViewModelFactory

class TransactionPaymentActivity : HeaderActivity() {
    /**
     * Null until onCreate sets it; onResume's !! relies on Android always calling onCreate before
     * onResume.
     */
    private var viewModel: TransactionViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_payment)
        adContainerBase = findViewById(R.id.adContainer)
        // ViewModelProvider reuses a stored instance across configuration changes, so the factory
        // builds a new one only when none exists for this activity.
        val transactionViewModel = ViewModelProvider(
            this,
            TransactionViewModelFactory(this)
        ).get(TransactionViewModel::class.java)
        viewModel = transactionViewModel
        (binding!! as ListContentBindingBase).setViewModel(transactionViewModel)
        binding!!.lifecycleOwner = this
        setTitle(R.string.payment_transaction)
    }

    override fun onResume() {
        super.onResume()
        viewModel!!.setUp()
    }
}
