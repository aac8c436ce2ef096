package com.google.gson.internal

import android.widget.ImageView

/** Loads [url] into this image view, with the app's placeholder until it comes. */
fun ImageView.loadImage(url: String?) = ViewHelpers.loadImage(this, url, null, 6)
