/*
 * Hosts the withdraw request list by binding a WithdrawRequestViewModel to the FabBannerBinding
 * layout in onCreate. Results from started activities arrive in onActivityResult, which reads the
 * view model's adapter list and itemPosition, so onCreate must set viewModel first. A 1002 result
 * sends an accept request over the network for the entry at itemPosition. A 1003 result reloads
 * the list from the first page.
 */
package com.prisatix.weearn.ui.withdraw_request

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.model.ResponseBase
import app.weearn.R
import app.ui.HeaderActivity
import app.databinding.FabBannerBinding
import app.withdrawrequest.WithdrawRequestViewModel
import app.withdrawrequest.WithdrawRequestViewModelFactory
import app.model.request.WithdrawRequest

class WithdrawRequestListActivity : HeaderActivity() {

    lateinit var viewModel: WithdrawRequestViewModel




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== RESULT_OK){
            // The accept path also needs the STARTED_FOR_PAYMENT extra on the returned intent; a
            // 1002 result without it does nothing.
            if(requestCode==1002){
                if(data!!.hasExtra("STARTED_FOR_PAYMENT")){
                    viewModel.showLoading()
                    // Accept the selected withdraw request
                    var withdrawRequest= WithdrawRequest()
                    viewModel.networkController.populateDeviceInfo(withdrawRequest)
                    // Both ids come from the same itemPosition, so that index must still point at
                    // the chosen entry in the adapter's list when the result arrives.
                    withdrawRequest.requestedUserId=viewModel.withdrawRequestAdapter.withdrawRequests.get(viewModel.itemPosition).user.uniqueId
                    withdrawRequest.requestStatus="Accept"
                    withdrawRequest.requestId=viewModel.withdrawRequestAdapter.withdrawRequests.get(viewModel.itemPosition).uniqueId
                    viewModel.networkController.sendRequest("/withdraw/v1/accept",withdrawRequest,ResponseBase())
                }

            }
            else if(requestCode==1003){
                // Clearing and notifying before resetting pageNo to 1 empties the view, so
                // getWithdrawList refills it from the first page instead of adding to stale rows.
                viewModel.withdrawRequestAdapter.withdrawRequests.clear()
                viewModel.withdrawRequestAdapter.notifyDataSetChanged()
                viewModel.pageNo=1
                viewModel.getWithdrawList()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView<FabBannerBinding>(this,R.layout.activity_withdraw_list)
        adContainerBase = findViewById(R.id.adContainer)
        viewModel= ViewModelProvider(this,WithdrawRequestViewModelFactory(this)).get(WithdrawRequestViewModel::class.java)
        (binding!! as FabBannerBinding).setViewModel(viewModel)
        binding!!.setLifecycleOwner(this)
        setTitle(getString(R.string.withdraw_request))
    }

}
