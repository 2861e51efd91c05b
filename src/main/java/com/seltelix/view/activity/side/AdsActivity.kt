package com.seltelix.view.activity.side

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltelix.hugesms.R
import com.seltelix.util.CommonUtils
import kotlinx.android.synthetic.main.activity_ads.*
import unnamed.AppLogger
import unnamed.BaseActivity
import java.net.URISyntaxException

class AdsActivity: BaseActivity() {

    private val activity: AdsActivity = this

    private val adsPath = "/site/ads-app"

    // -------------------------------- Core

    private fun initialize() {

        // 웹뷰 초기화
        setupWebView()

        // X 버튼
        setupBackButton()

        loadAdsPage()
    }

    /**
     * Exposed to page scripts as SeltelixAds; execApp opens the store details page for the given
     * package name and logs the exception when no activity handles market links.
     */
    inner class AdsBridge {
        @JavascriptInterface
        fun execApp(packageNm: String) {

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=${packageNm}")
            try {
                startActivity(intent)
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun setupWebView() {
        wv_ads.webViewClient = AdsWebViewClient()
        wv_ads.webChromeClient = AdsChromeClient()

        with (wv_ads.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        val adsBridge = AdsBridge()
        // Only the methods on AdsBridge annotated with @JavascriptInterface can be called from the
        // page.
        wv_ads.addJavascriptInterface(adsBridge, "SeltelixAds")
    }

    inner class AdsWebViewClient: WebViewClient() {

        private val intentScheme = "intent://"
        private val marketScheme = "market://"

        private fun parseBrowsableIntent(url: String): Intent {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
            return intent
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Writes the current cookies to persistent storage after each page load.
            CookieManager.getInstance().flush()
        }

        /**
         * Always returns true, so the WebView never navigates on its own and ordinary links are
         * loaded again through loadUrl. A null request becomes the string "null", which matches
         * neither scheme.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()

            if (url.startsWith(intentScheme)) {
                try {
                    val intent = parseBrowsableIntent(url)
                    val launchIntent = intent.`package`?.let {
                        packageManager.getLaunchIntentForPackage(it)
                    }

                    if (launchIntent != null) {
                        startActivity(intent)
                    }
                    else {
                        val marketIntent = Intent(Intent.ACTION_VIEW)
                        marketIntent.data = Uri.parse("market://details?id=" + intent.`package`)
                        startActivity(marketIntent)
                    }
                } catch (e: Exception) {
                    // Parse errors and missing handlers are logged, and the link is still
                    // consumed.
                    AppLogger.logException(e)
                }

                return true
            }

            else if (url.startsWith(marketScheme)) {
                try {
                    val intent = parseBrowsableIntent(url)
                    startActivity(intent)
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }

                return true
            }

            view?.loadUrl(url)
            return true
        }

        /**
         * Older String-based callback with the same routing. A null url throws
         * NullPointerException at url!!, which is logged, any other throwable is swallowed, and
         * every path returns true.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            try {

                if (url!!.startsWith(intentScheme)) {
                    try {
                        val intent = parseBrowsableIntent(url)
                        val launchIntent = intent.`package`?.let {
                            packageManager.getLaunchIntentForPackage(it)
                        }

                        if (launchIntent != null) {
                            startActivity(intent)
                        }
                        else {
                            val marketIntent = Intent(Intent.ACTION_VIEW)
                            marketIntent.data = Uri.parse("market://details?id=" + intent.`package`)
                            startActivity(marketIntent)
                        }
                    } catch (e: Exception) {
                        AppLogger.logException(e)
                    }

                    return true
                }

                if (url.startsWith(marketScheme)) {
                    try {
                        val intent = parseBrowsableIntent(url)
                        startActivity(intent)
                    } catch (e: URISyntaxException) {
                        // Only URISyntaxException is caught here; other failures, such as no store
                        // app being present, reach the outer Throwable handler and are not logged.
                        AppLogger.logException(e)
                    }

                    return true
                }

                view?.loadUrl(url)
                return true

            } catch (e: NullPointerException) {
                AppLogger.logException(e)
                return true

            } catch (e: Throwable) {
                return true
            }
        }
    }

    inner class AdsChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            try {
                // The bar shows the percentage while the page loads and turns INVISIBLE at 100,
                // which keeps its layout space.
                if (newProgress < 100) {
                    activity.pb_ads_url.visibility = View.VISIBLE
                    activity.pb_ads_url.progress = newProgress
                } else {
                    activity.pb_ads_url.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }

            super.onProgressChanged(view, newProgress)
        }
    }

    private fun loadAdsPage() {
        tv_header_title.text = getString(R.string.setting_other_app)
        wv_ads.loadUrl("http://ads.example:14080/$adsPath")
    }

    private fun setupBackButton() {
        iv_header_back.setOnClickListener { onBackPressed() }
    }

    // --------------------------------- Override

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads)
        initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cache (including disk files), history and form data are cleared first, and destroy comes
        // last because the WebView cannot be used afterwards.
        wv_ads?.let {
            it.clearCache(true)
            it.clearHistory()
            it.clearFormData()
            it.destroy()
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipped while the container is already visible; otherwise a banner sized to the
        // container is requested each time the activity resumes.
        if (ad_view_container.visibility != View.VISIBLE) {
            CommonUtils.loadAds(activity, createAdView(), getString(R.string.admob_local_ads_banner_key), CommonUtils.computeAdSize(activity, windowManager, ad_view_container), lifecycle, ad_view_container)
        }

    }
}
