/*
 * Activity whose whole content is a WebView created in code. It loads the string extra "url" and
 * leaves the view blank when that extra is absent.
 */
package com.belvinex.shared.ui.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity

/** Shows the page of its "url" extra. */
class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("url")?.let(webView::loadUrl)
    }
}
