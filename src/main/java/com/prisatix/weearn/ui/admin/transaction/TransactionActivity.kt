/*
 * Wallet transaction screen that reloads its list after child screens finish and hands a balance
 * back to its caller. start opens the screen with the user id under the "User" extra and request
 * code 1002. A RESULT_OK for request code 1002 or 1003 resets paging to page 1 and calls setUp
 * again. On back, the screen returns the closing balance of the first item with a non-blank
 * uniqueId as the "Amount" extra, then finishes.
 */
package com.prisatix.weearn.ui.admin.transaction

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.ui.HeaderActivity
import app.databinding.BaseContentBinding
import app.ui.transaction.TransactionViewModel
import app.ui.transaction.TransactionViewModelFactory
import app.weearn.R

class TransactionActivity : HeaderActivity() {

    lateinit var viewModel: TransactionViewModel

    companion object
    {
        // The caller receives the "Amount" result in its own onActivityResult under request code
        // 1002.
        fun start(baseActivity: BaseActivity, userId: String)
        {
            val intent = Intent(baseActivity, TransactionActivity::class.java)
            intent.putExtra("User", userId)
            baseActivity.startActivityForResult(intent, 1002)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && (requestCode == 1003 || requestCode == 1002))
        {
            viewModel.pageNo = 1
            viewModel.setUp()
        }
    }

    override fun onBackPressed() {
        // If the view model's activity is already destroyed, a back press does nothing, because
        // super is not called.
        if (!viewModel.appActivity.isDestroyed)
        {
            val intent = Intent()
            val items = viewModel.transactionAdapter.items
            // For example, items [blank uniqueId, uniqueId "T1" with closingBalance "120.0"] give
            // "120.0". An empty list, or one with only blank uniqueIds, gives "0.0".
            intent.putExtra("Amount", items.firstOrNull { it.uniqueId.isNotBlank() }?.closingBalance ?: "0.0")
            viewModel.appActivity.setResult(RESULT_OK, intent)
            viewModel.appActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction)

        // The ad container is assigned before the view model is created.
        adContainerBase = findViewById(R.id.adContainer)

        val transactionViewModelFactory = TransactionViewModelFactory(this)
        viewModel = ViewModelProvider(this, transactionViewModelFactory).get(TransactionViewModel::class.java)
        (binding!! as BaseContentBinding).setViewModel(viewModel)
        binding!!.lifecycleOwner = this

        setTitle(getString(R.string.wallet_transaction))
    }

}
