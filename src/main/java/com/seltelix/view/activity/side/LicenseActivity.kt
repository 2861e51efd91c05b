/*
 * Displays the bundled license.html asset in a WebView under a titled header. The WebView is
 * configured and given both clients before the asset is loaded, so the first page already drives
 * the pb_loading indicator. Progress below 100 shows the indicator, while reaching 100 or an error
 * hides it. Back presses step through WebView history before closing the screen.
 */
package com.seltelix.view.activity.side

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltelix.hugesms.R
import kotlinx.android.synthetic.main.activity_license.*
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.LoadingHelper

class LicenseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_license)

        setupWebView()
        setupBackButton()
        // Runs last so the clients set in setupWebView are in place for this load.
        loadLicense()
    }

    fun setupBackButton() {
        iv_header_back.setOnClickListener {
            // Goes through the override below, so the header icon also walks back through page
            // history first.
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (wv_license.canGoBack()) {
            wv_license.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        tv_header_title.text = getString(R.string.license_title)
        wv_license.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.apply {
                javaScriptEnabled = true
                // Overview mode with a wide viewport fits the page width to the screen on first
                // load; pinch zoom stays on while the on-screen zoom buttons are hidden.
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            webViewClient = LicenseWebViewClient()
            webChromeClient = ProgressChromeClient()
        }
    }

    fun loadLicense() {
        wv_license.loadUrl("file:///android_asset/license.html")
    }

    inner class LicenseWebViewClient : WebViewClient() {
        override fun onReceivedError(view: WebView,
                                     errorCode: Int,
                                     description: String,
                                     failingUrl: String) {
            LoadingHelper.hideLoading(pb_loading, this@LicenseActivity)
            // Hides the indicator directly rather than waiting for a progress update, then halts
            // the failed load.
            view.stopLoading()
        }

        // mailto: and tel: links are handed to external apps, everything else loads in place
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (url.startsWith("mailto:")) {
                    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } else if (url.startsWith("tel:")) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                } else {
                    view.loadUrl(url)
                }
            } catch (e: ActivityNotFoundException) {
                AppLogger.logException(e)
            }
            // Always true, so the WebView never navigates on its own and plain links are reloaded
            // explicitly above; a missing mail or dialer app is only logged.
            return true

        }
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Called repeatedly during a load, e.g. progress 10, 60, 100 shows, shows, then hides
            // the indicator.
            if (newProgress < 100) {
                LoadingHelper.showLoading(pb_loading, this@LicenseActivity)
            } else {
                LoadingHelper.hideLoading(pb_loading, this@LicenseActivity)
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
