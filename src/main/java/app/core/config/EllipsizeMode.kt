package app.core.config

import android.text.TextUtils

/** Where a text too long for its lines is cut. */
enum class EllipsizeMode(val truncateAt: TextUtils.TruncateAt) { END(TextUtils.TruncateAt.END) }
