package com.elmerio.models.appArchitecture.enums

import android.content.Context
import android.graphics.Typeface

/** The font file [name] of the app's assets (fonts/). */
fun Context.getFont(name: String): Typeface = Typeface.createFromAsset(assets, "fonts/$name")
