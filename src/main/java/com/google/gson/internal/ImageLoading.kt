package com.google.gson.internal

import android.widget.ImageView

/** Loads [url] into this image view, with the app's placeholder until it comes. */
fun ImageView.E0(url: String?) = o_2.E0(this, url, null, 6)
