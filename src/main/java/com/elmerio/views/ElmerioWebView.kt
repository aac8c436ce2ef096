package com.elmerio.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher

/** The app's web view, for the store's HTML content. */
open class ElmerioWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * [onLoading] runs as a page starts loading and [onUrlChanged] with its address once loaded; a
     * file the page asks for is chosen through [resultLauncher].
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
                return true
            }
        }
    }

    /** Opens [url] with its scripts on. */
    @SuppressLint("SetJavaScriptEnabled")
    fun openUrl(url: String) {
        settings.javaScriptEnabled = true
        loadUrl(url)
    }
}
