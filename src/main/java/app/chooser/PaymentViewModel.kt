package app.chooser

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.LoadCallback
import app.date.createCalendar
import app.date.formatTimeStampToPattern
import app.di.network.NetworkController
import app.model.ResponseBase
import app.model.request.PaymentTransactionRequest
import app.model.response.PaymentTransactionResponse
import app.model.response.PaytmResponse
import app.model2.PaymentTransaction
import app.model2.PaymentTransactionData
import app.model2.User
import app.ui.MessageAppModel
import app.weearn.R
import com.prisatix.weearn.ui.payment.PaymentActivity
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGService
import com.paytm.pgsdk.PaytmPaymentTransactionCallback

/**
 * Serves as both the network callback (LoadCallback) and the Paytm SDK callback, so every server
 * reply and every SDK event arrives at this one object.
 */
class PaymentViewModel(activity: PaymentActivity) : MessageAppModel(activity), LoadCallback,
    PaytmPaymentTransactionCallback {
    lateinit var user: User
    var amount = 0f
    companion object {
        /**
         * Lives in the companion, so its value is shared by every instance; both transaction
         * builders copy it into gatewayName, and nothing in this class assigns it, so here it
         * starts empty.
         */
        var gatewayName: String = ""
    }

    lateinit var upiAppsAdapter: AppListAdapter
    /**
     * Decides whether the wallet row is offered, where the payee UPI id comes from and whether
     * BALANCE is updated on success; it is also sent as the withdraw flag.
     */
    var isWithdraw = false

    init {
        networkController = NetworkController(activity, this, this)
        isWithdraw = activity.intent.getBooleanExtra("IS_WITHDRAW", false)
        // Precondition: the launching intent must carry a User extra, or this cast fails while the
        // model is being constructed.
        user = activity.intent.getSerializableExtra("User") as User
        // The amount is read as a Double extra and narrowed to Float, so the caller must put a
        // Double; a missing extra gives 0.
        amount = activity.intent.getDoubleExtra("Amount", 0.0).toFloat()
        // Withdrawals pay the UPI id passed in the intent, and deposits use the stored UPI_ID
        // preference with a fallback.
        val upiId = if (isWithdraw)
            appActivity.intent.getStringExtra("UPI_ID")
        else
            preferenceHelper.getString("UPI_ID", "payee@bank")
        val appName = appActivity.getString(R.string.app_name)
        // random 20-character prefix for the transaction id
        val sessionId = StringBuilder(20)
        // Each of the 20 characters is picked by scaling Math.random() into an index of the
        // literal string.
        for (i in 0 until 20) {
            sessionId.append(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvxyz"[(Math.random() * 61).toInt()]
            )
        }
        // tid is the prefix followed by the current epoch milliseconds, for example 20 characters
        // and then the timestamp digits; replace removes any '-'.
        val referenceId = "$sessionId${createCalendar().timeInMillis}".replace("-", "")
        // tr is the timestamp alone, read by a second call, so it can be a few milliseconds later
        // than the one inside tid.
        val transactionRef = createCalendar().timeInMillis.toString()
        // Float.toString always keeps a decimal part, so 100f is sent as "100.0".
        val amountString = amount.toString()
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("upi").authority("pay")
        uriBuilder.appendQueryParameter("pa", upiId)
        uriBuilder.appendQueryParameter("pn", appName)
        uriBuilder.appendQueryParameter("tid", referenceId)
        uriBuilder.appendQueryParameter("tr", transactionRef)
        uriBuilder.appendQueryParameter("tn", "Payment for Agent")
        uriBuilder.appendQueryParameter("am", amountString)
        uriBuilder.appendQueryParameter("cu", "INR")
        val uri = uriBuilder.build()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        val resolveInfoList = java.util.ArrayList<ResolveInfo>()
        // A bare ResolveInfo has no activityInfo and stands for the wallet option; the filter
        // below keeps it for that reason.
        val resolveInfo = ResolveInfo()

        if (!isWithdraw) {
            resolveInfo.labelRes = R.string.paytm_wallet
            resolveInfo.icon = R.drawable.ic_paytm
            resolveInfoList.add(resolveInfo)
        }
        // resolveActivity returns null when no installed app handles the upi intent, and then only
        // the wallet row (if any) is listed.
        if (intent.resolveActivity(appActivity.packageManager) != null) {
            resolveInfoList.addAll(
                appActivity.packageManager
                    .queryIntentActivities(intent, 0)
            )
        }
        // keep the wallet entry and the supported UPI apps only
        val resolveInfoListFiltered = ArrayList<ResolveInfo>()
        // Entries without activityInfo always pass; every other entry passes only if its
        // activityInfo text contains one of the four activity class names below, so all other UPI
        // apps are dropped.
        for (info in resolveInfoList) {
            if (info.activityInfo == null) {
                resolveInfoListFiltered.add(info)
                continue
            }
            if (info.activityInfo.toString()
                    .contains("com.phonepe.app.ui.activity.IntentRegistrationActivity")
            ) {
                resolveInfoListFiltered.add(info)
                continue
            }
            if (info.activityInfo.toString().contains(
                    "com.google.android.apps.nbu.paisa.user.inapp.upi.UpiInAppPaymentActivity"
                )
            ) {
                resolveInfoListFiltered.add(info)
                continue
            }
            if (info.activityInfo.toString()
                    .contains("in.org.npci.upiapp.IntentRegistrationActivity")
            ) {
                resolveInfoListFiltered.add(info)
                continue
            }
            if (info.activityInfo.toString()
                    .contains("net.one97.paytm.upi.deeplink.UPIDeeplinkActivity")) {
                resolveInfoListFiltered.add(info)
                continue
            }
        }
        // The heading shows only when there is more than one choice to make.
        appActivity.findViewById<TextView>(R.id.tvSelectPayment).visibility =
            if (resolveInfoListFiltered.size > 1) View.VISIBLE else View.GONE
        // The adapter gets the UPI intent to launch for a chosen app, and a
        // PaytmWalletClickListener bound to this model for the wallet row.
        upiAppsAdapter = AppListAdapter(
            resolveInfoListFiltered, intent,
            PaytmWalletClickListener(this),isWithdraw
        )
        appActivity.findViewById<RecyclerView>(R.id.rcList).adapter = upiAppsAdapter
        appActivity.findViewById<RecyclerView>(R.id.rcList).layoutManager = LinearLayoutManager(appActivity)
        showLoading()
        upiAppsAdapter.notifyDataSetChanged()
    }

    /**
     * Branches on the concrete response type: a PaytmResponse carries the order that starts the
     * Paytm flow, and a PaymentTransactionResponse is the server's record of a created
     * transaction. Any other type is ignored.
     */
    override fun onComplete(response: ResponseBase) {
        if (response is PaytmResponse) {
            showProgress()
            val paytmPGService = PaytmPGService.getProductionService()
            val paytmOrderParam = HashMap<String, String>()
            // Each field goes through toString(), so a null value is sent as the text "null".
            paytmOrderParam["MID"] = response.paytmResponse.mid.toString()
            paytmOrderParam["ORDER_ID"] = response.paytmResponse.orderId.toString()
            paytmOrderParam["CUST_ID"] = response.paytmResponse.custId.toString()
            paytmOrderParam["INDUSTRY_TYPE_ID"] = response.paytmResponse.industryTypeId.toString()
            paytmOrderParam["CHANNEL_ID"] = response.paytmResponse.channelId.toString()
            paytmOrderParam["TXN_AMOUNT"] = response.paytmResponse.txnAmount.toString()
            paytmOrderParam["WEBSITE"] = response.paytmResponse.website.toString()
            paytmOrderParam["CALLBACK_URL"] = response.paytmResponse.callbackUrl.toString()
            paytmOrderParam["CHECKSUMHASH"] = response.paytmResponse.checksumHash.toString()
            // The order must be initialized before startPaymentTransaction; the SDK then reports
            // back through the PaytmPaymentTransactionCallback methods of this class.
            paytmPGService.initialize(PaytmOrder(paytmOrderParam), null)
            paytmPGService.startPaymentTransaction(appActivity, true, true, this)
            hideProgress()
        } else if (response is PaymentTransactionResponse) {
            val paymentTransaction = response.paymentTransaction
            // The status is compared ignoring case after string templating, so a null status
            // becomes "null", matches neither branch, and leaves the screen open with no toast.
            if ("${paymentTransaction.transactionStatus}".equals("FAILURE", true)) {
                toast.showErrorToast(appActivity.getString(R.string.transaction_failed_try_again))
            } else if ("${paymentTransaction.transactionStatus}".equals("SUCCESS", true)) {
                if (!isWithdraw) {
                    // Deposits only: the server's closing balance replaces the cached BALANCE, for
                    // example "" gives 0f and "250.5" gives 250.5f; the !! throws if the field is
                    // absent.
                    val balance = paymentTransaction.closingBalance!!
                    preferenceHelper.putFloat(
                        "BALANCE",
                        (balance.ifBlank { 0f }).toString().toFloat()
                    )
                }
                toast.showSuccessToast(appActivity.getString(R.string.transaction_done_successfully))
                // After one second it returns the cached BALANCE (for withdrawals, the value
                // cached before this transaction) and the transaction's uniqueId, then closes the
                // activity.
                Handler().postDelayed({
                    val intent = Intent()
                    intent.putExtra(
                        "STARTED_FOR_PAYMENT", preferenceHelper.getFloat(
                            "BALANCE", 0f
                        )
                    )
                    intent.putExtra("TRANSACTION_ID", response.paymentTransaction.uniqueId)
                    appActivity.setResult(Activity.RESULT_OK, intent)
                    appActivity.finish()
                }, 1000)
            }
        }
    }

    /**
     * Network failures only show a toast and leave the chooser open.
     */
    override fun onFailure(message: String) {
        toast.showErrorToast(message)
    }

    fun showError(message: String) = showMessage(message, true)

    override fun onMessage(message: String) {
        toast.showSuccessToast(message)
    }

    /**
     * This SDK callback and those below it, except onTransactionResponse, only show a toast; they
     * record nothing on the server and set no activity result.
     */
    override fun clientAuthenticationFailed(s: String) {
        toast.showErrorToast(" clientAuthenticationFailed fail respon  $s")
    }

    override fun networkNotAvailable() {
        toast.showErrorToast(" network Not Available")
    }

    /**
     * Records a UPI app's result by mapping PaymentTransactionData into a PaymentTransaction,
     * filling the fixed UPI fields and posting it. The reply returns to onComplete as a
     * PaymentTransactionResponse.
     */
    fun addTransaction(paymentTransactionData: PaymentTransactionData) {
        val paymentTransaction = PaymentTransaction()
        paymentTransaction.transactionStatus = paymentTransactionData.status
        paymentTransaction.responseCode = paymentTransactionData.responseCode
        paymentTransaction.bankName = "UPI"
        paymentTransaction.bankTransactionId = "${paymentTransactionData.bankTransactionId}"
        paymentTransaction.gatewayName = gatewayName
        paymentTransaction.type = "UPI"
        paymentTransaction.paymentMode = "UPI"
        paymentTransaction.currency = "INR"
        paymentTransaction.withdraw = isWithdraw
        paymentTransaction.admin = preferenceHelper.getBoolean("IS_ADMIN", false)
        // The date is the device's current time, not a time reported by the payment app.
        paymentTransaction.transactionDate = createCalendar()
            .formatTimeStampToPattern(System.currentTimeMillis(), pattern = "dd-MMM-yyyy hh:mm a")
        paymentTransaction.orderId = paymentTransactionData.orderId
        paymentTransaction.transactionId = paymentTransactionData.transactionId
        // responseCode fills three fields here: responseCode, responseMessage and transactionCode.
        paymentTransaction.responseMessage = paymentTransactionData.responseCode
        paymentTransaction.transactionCode = paymentTransactionData.responseCode
        // The amount comes from the launching intent, not from the payment app's data.
        paymentTransaction.transactionAmount = amount.toDouble()
        // This is the BALANCE cached before the transaction, as text such as "250.0".
        paymentTransaction.closingBalance = "${preferenceHelper.getFloat("BALANCE", 0f)}"
        paymentTransaction.userTo = user
        showProgress()
        networkController.sendRequest("paymentTransaction/v1/create",
                PaymentTransactionRequest().also {
                    networkController.populateDeviceInfo(it)
                    it.paymentTransaction = paymentTransaction
                },
            PaymentTransactionResponse()
        )
    }

    /**
     * Called with the Paytm SDK result. It copies the bundle keys into a PaymentTransaction and
     * posts it to the same endpoint as addTransaction, so both paths end in the
     * PaymentTransactionResponse branch of onComplete.
     */
    override fun onTransactionResponse(bundle: Bundle) {
        Log.e("checksum ", " respon true ${bundle["STATUS"]}")
        val paymentTransaction = PaymentTransaction()
        // Values are read through string templates, so a missing key becomes the text "null"
        // rather than null.
        paymentTransaction.transactionStatus = "${bundle["STATUS"]}"
        paymentTransaction.bankName =
            if (bundle["BANKNAME"] != null) "${bundle["BANKNAME"]}" else "PAYTM"
        paymentTransaction.orderId = "${bundle["ORDERID"]}"
        paymentTransaction.transactionAmount = "${bundle["TXNAMOUNT"]}".toDouble()
        paymentTransaction.transactionDate = "${bundle["TXNDATE"]}"
        paymentTransaction.transactionId = "${bundle["TXNID"]}"
        paymentTransaction.transactionCode = "${bundle["RESPCODE"]}"
        paymentTransaction.paymentMode = "${bundle["PAYMENTMODE"]}"
        paymentTransaction.bankTransactionId = "${bundle["BANKTXNID"]}"
        paymentTransaction.currency = "${bundle["CURRENCY"]}"
        paymentTransaction.gatewayName = gatewayName
        paymentTransaction.admin = preferenceHelper.getBoolean("IS_ADMIN", false)
        paymentTransaction.responseMessage = "${bundle["RESPMSG"]}"
        paymentTransaction.responseCode = "${bundle["RESPCODE"]}"
        // The note comes from the NOTE preference and is empty when none is stored.
        paymentTransaction.note = preferenceHelper.getString("NOTE", "")
        // Both branches produce the cached BALANCE, so an unset balance is sent as "0.0".
        paymentTransaction.closingBalance =
            "${if (preferenceHelper.getFloat("BALANCE", 0f) != 0f) preferenceHelper.getFloat("BALANCE", 0f) else 0f}"
        showProgress()
        networkController.sendRequest("paymentTransaction/v1/create",
                PaymentTransactionRequest().also {
                    it.paymentTransaction = paymentTransaction
                    networkController.populateDeviceInfo(it)
                },
            PaymentTransactionResponse()
        )
    }

    override fun someUIErrorOccurred(s: String) {
        toast.showErrorToast(" ui fail respon  $s")
    }

    override fun onErrorLoadingWebPage(i: Int, s: String, s1: String) {
        toast.showErrorToast(" error loading pagerespon true $s  s1 $s1")
    }

    /**
     * Backing out of the SDK screen and cancelling a transaction both only show a toast, leaving
     * the chooser open without a result.
     */
    override fun onBackPressedCancelTransaction() {
        toast.showErrorToast(" cancel call back respon  ")
    }

    override fun onTransactionCancel(s: String, bundle: Bundle) {
        toast.showErrorToast("  transaction cancel ")
    }
}
