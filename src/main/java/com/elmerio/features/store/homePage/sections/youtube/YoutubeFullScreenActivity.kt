package com.elmerio.features.store.homePage.sections.youtube

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Plays the YouTube video whose id comes in the "videoId" extra, full screen in YouTube's embedded player. */
class YoutubeFullScreenActivity : AppCompatActivity() {

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        webView.loadUrl("https://www.youtube.com/embed/${intent.getStringExtra("videoId").orEmpty()}?autoplay=1")
    }
}
