package icons

import app.core.config.ViewUtils

/** The app's icon font glyph of this icon name (see [ViewUtils.iconText]). */
fun String.iconGlyph(): String = ViewUtils.iconText(this)
