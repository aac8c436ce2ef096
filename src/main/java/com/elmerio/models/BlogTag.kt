package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A tag of a blog article. */
@Parcelize
data class BlogTag(val id: String? = null, val name: String? = null) : Parcelable
