package helpers

import app.core.config.ViewUtils

/** The CSS a web content is shown under. */
enum class WebContentStyle(val css: String) {
    Base(ViewUtils.webContentStyle()),
}
