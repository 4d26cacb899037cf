/*
 * Shows one user passed in as a serialized User extra: name, mobile number, balance, address,
 * verification icon and the activate button label. Tapping the layout opens that user's
 * transactions. A balance returned under request code 1002 replaces the shown amount and marks the
 * screen modified. When the screen is modified, back returns RESULT_OK to the caller.
 */
package com.prisatix.weearn.ui.admin_home.user.user_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.weearn.R
import app.resources.ResourceIds
import app.ui.HeaderActivity
import app.databinding.GridBindingBase
import app.model2.User
import app.userdetail.presenter.UserDetailPresenter
import app.userdetail.presenter.UserDetailViewModelFactory
import com.prisatix.weearn.ui.admin.transaction.TransactionActivity
import app.common.AppUtils

class UserDetailActivity : HeaderActivity() {
    private var viewModel: UserDetailPresenter? = null
    lateinit var user: User
    private var modified = false

    companion object {
        /**
         * Starts for a result under code 1003, which UserListActivity checks before refreshing;
         * the User travels as a Serializable extra under the key "User".
         */
        fun start(activity: Activity, user: User) {
            val intent = Intent(activity, UserDetailActivity::class.java)
            intent.putExtra("User", user)
            activity.startActivityForResult(intent, 1003)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail)
        viewModel = ViewModelProvider(this, UserDetailViewModelFactory(this)).get(UserDetailPresenter::class.java)
        (binding!! as GridBindingBase).setViewModel(viewModel)
        binding!!.lifecycleOwner = this
        // Must be read before bindUser and the later lookups, because reading the lateinit user
        // earlier throws.
        user = intent.getSerializableExtra("User") as User

        title = getString(R.string.user)
        bindUser()

        findViewById<ConstraintLayout>(ResourceIds.constraintLayout).setOnClickListener {
            TransactionActivity.start(this, user.uniqueId)
        }

        // Joins four fields with commas, e.g. "12 Main St", "Pune", "MH", "411001" gives "12 Main
        // St, Pune, MH, 411001".
        findViewById<TextView>(ResourceIds.tvDetailAddress).text = "${user.address}, ${user.city}, ${user.state}, ${user.pinCode}"
        findViewById<ImageView>(ResourceIds.ivVerifiedUser).setImageResource(
            if (user.numberVerification) R.drawable.ic_verified_user else R.drawable.ic_error_outline
        )
    }

    fun bindUser() {
        findViewById<TextView>(ResourceIds.tvMobileNumber).text = user.mobileNumber
        findViewById<TextView>(ResourceIds.tvName).text = getString(R.string.two_string, user.firstName, user.lastName)
        findViewById<TextView>(ResourceIds.tvBalanceAmount).text = AppUtils.formatBalance(user.walletBalance)
        // toBoolean gives true only for the text "true" in any case, so any other value shows the
        // Activate label.
        findViewById<AppCompatButton>(ResourceIds.btnActivateDeactivate).text =
            if (user.activated.toString().toBoolean()) getString(R.string.de_activate) else getString(R.string.activate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the TextView changes; user.walletBalance keeps its earlier value.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            if (data!!.hasExtra("Amount")) {
                findViewById<TextView>(ResourceIds.tvBalanceAmount).text = AppUtils.formatBalance(data.getStringExtra("Amount")!!)
                modified = true
            }
        }
    }

    override fun onBackPressed() {
        // A changed balance finishes with RESULT_OK plus a true flag, which lets the list refresh.
        // Otherwise the default back path leaves the default RESULT_CANCELED.
        if (modified) {
            if (!isDestroyed) {
                setResult(Activity.RESULT_OK, Intent().putExtra("STARTED_FOR_MODIFICATION", modified))
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }
}
