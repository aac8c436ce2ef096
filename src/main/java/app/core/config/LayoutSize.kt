package app.core.config

import android.view.ViewGroup

/** The two special layout sizes. */
enum class LayoutSize(val value: Int) {
    FILL(ViewGroup.LayoutParams.MATCH_PARENT),
    WRAP(ViewGroup.LayoutParams.WRAP_CONTENT),
    /** No special size: the size in pixels given beside it counts. */
    NONE(0),
}
