/*
 * Displays a remote privacy policy in a JavaScript-enabled WebView and shows an accept button once
 * the page finishes loading. The shared webViewClient swaps the progress bar for that button.
 * Accepting opens SlideActivity and closes this screen.
 */
package com.prisatix.weearn.ui.privacy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import app.weearn.R
import app.base.BaseActivity
import com.prisatix.weearn.ui.slider.SlideActivity

class PrivacyPolicyActivity : BaseActivity() {

    private val webViewClient = object : WebViewClient() {
        // This callback can fire for every page that finishes loading, including navigations
        // inside the WebView, so the button is simply shown again each time.
        override fun onPageFinished(webView: WebView, url: String) {
            findViewById<AppCompatButton>(R.id.btnAccept).apply {
                visibility = View.VISIBLE
            }
            findViewById<ProgressBar>(R.id.progressBar).apply {
                visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)

        findViewById<WebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
        }.loadUrl("https://privacy.example/privacypolicy")

        // loadUrl returns before the page loads, so a client attached right after it still
        // receives onPageFinished.
        findViewById<WebView>(R.id.webview).webViewClient = webViewClient

        findViewById<AppCompatButton>(R.id.btnAccept).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(
                        Intent(this@PrivacyPolicyActivity, SlideActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        }
                    )
                    // finishAffinity closes this activity and the activities below it that share
                    // its affinity, so Back cannot return to the policy screen.
                    finishAffinity()
                }
            }
            )
        }
    }

}
