package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The app's web view, for the store's HTML content. */
open class ElmerioWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
