package com.elmerio.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher

/** The app's web view, for the store's HTML content. */
open class ElmerioWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** The page's file request waiting for its chooser's result. */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /** Hands the page the file chosen for its request, or none when the chooser was cancelled. */
    fun onFileChosen(resultCode: Int, data: Intent?) {
        fileCallback?.onReceiveValue(data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) })
        fileCallback = null
    }

    /**
     * [onLoading] runs as a page starts loading and [onUrlChanged] with its address once loaded; a
     * file the page asks for is chosen through [resultLauncher], whose result goes back through [onFileChosen].
     */
    fun setLoadingListeners(
        onLoading: (() -> Unit)? = null,
        onUrlChanged: ((String?) -> Unit)? = null,
        resultLauncher: ActivityResultLauncher<Intent>? = null,
    ) {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                onLoading?.invoke()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                onUrlChanged?.invoke(url)
            }
        }
        if (resultLauncher != null) webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                resultLauncher.launch(params?.createIntent() ?: return false)
                fileCallback = callback
                return true
            }
        }
    }

    /**
     * Sets the view up for a web flow such as a payment: scripts on, web pages load in place, other
     * links (bank and wallet apps) open through [launcher], [onPageFinished] hears each loaded page
     * and [onReturnCallback] hears the page close its window.
     */
    fun setupWebView(onReturnCallback: () -> Unit, launcher: ActivityResultLauncher<Intent>, onPageFinished: (String?) -> Unit) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                if (url.scheme == "http" || url.scheme == "https") return false
                try {
                    launcher.launch(Intent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                    // No app on the device handles this link; stay on the current page.
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                onPageFinished(url)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: WebView?) {
                onReturnCallback()
            }
        }
    }

    /** Opens [url] with its scripts on. */
    @SuppressLint("SetJavaScriptEnabled")
    fun openUrl(url: String) {
        settings.javaScriptEnabled = true
        loadUrl(url)
    }

    fun loadPage(url: String) {
        loadUrl(url)
    }
}
