/*
 * Shows a rule page in a WebView, with an accept button that opens RaiseWithdrawActivity under
 * request code 1003 and passes the User extra through. The inner WebViewClient shows the button
 * and hides the progress bar once the page finishes or fails to load. When the raise screen
 * returns RESULT_OK, this screen also returns RESULT_OK and closes.
 */
package com.prisatix.weearn.ui.withdraw_request.rule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import app.weearn.R
import app.ui.HeaderActivity
import com.prisatix.weearn.ui.withdraw_request.raise.RaiseWithdrawActivity
import app.ads.AdManager

class WithdrawRuleActivity : HeaderActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_rule)
        setTitle(getString(R.string.rule))
        findViewById<WebView>(R.id.webview).getSettings().setJavaScriptEnabled(true)
        findViewById<WebView>(R.id.webview).loadUrl("https://app.example/rule")

        findViewById<WebView>(R.id.webview).webViewClient=webViewClient


        // Only the web client callbacks make this button visible, so it can be pressed only after
        // the page has finished or failed to load.
        findViewById<AppCompatButton>(R.id.btnAccept).setOnClickListener({
            // The User extra must be present in this activity's intent, because the non-null
            // assertion throws when it is absent.
            val extra = intent.getStringExtra("User")!!
            val raiseWithdrawIntent = Intent(this, RaiseWithdrawActivity::class.java)
            raiseWithdrawIntent.putExtra("User", extra)
            startActivityForResult(raiseWithdrawIntent,1003)
            AdManager.showAd()

        })
    }
    // A raised request is handed back to the list, which reloads on 1003.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * It is declared inner so its callbacks can reach the activity's findViewById.
     */
    inner class WithdrawRuleWebViewClient: WebViewClient() {
        override fun onPageFinished(webView: WebView, url: String) {
            findViewById<AppCompatButton>(R.id.btnAccept).visibility=View.VISIBLE
            findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE

        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            findViewById<AppCompatButton>(R.id.btnAccept).visibility=View.VISIBLE
            findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE

        }
    }

    /**
     * The property initializer runs when the activity is constructed, before onCreate assigns this
     * client to the WebView.
     */
    private var webViewClient= WithdrawRuleWebViewClient()
}
