package com.prisatix.weearn.ui.condition

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import app.weearn.R
import app.data.prefs.PrefsManager
import app.ui.HeaderActivity
import com.prisatix.weearn.base.MyApplication
import app.client.core.di.MyApplicationComponent
import javax.inject.Inject

class TermsAndConditionsActivity : HeaderActivity() {

    @Inject
    lateinit var preferenceHelper: PrefsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_terms_and_conditions)

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).loadUrl("https://appsite.example/termsandconditions")

        // Property initialisers run at construction, so this client is non-null here even though
        // it is declared below onCreate.
        findViewById<WebView>(R.id.webView).webViewClient = webViewClient

        ((applicationContext as MyApplication).appComponent as MyApplicationComponent)
            .injectTermsAndConditionsActivity(this)
        findViewById<AppCompatButton>(R.id.btnAccept).setOnClickListener {
            preferenceHelper.putBoolean("TERMS_READ", true)
            finish()
        }
    }

    // Shows the accept button once the terms page has loaded
    private val webViewClient = object : WebViewClient() {
        // Can fire more than once, such as on redirects; repeating these visibility changes has no
        // further effect.
        override fun onPageFinished(webView: WebView, url: String) {
            findViewById<AppCompatButton>(R.id.btnAccept).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }
}
