package localization

import android.content.res.Resources
import java.util.Locale

/** The locale the app applies for a right-to-left language. */
val rtlLocale: Locale = Locale("ar")

/** The locale the app applies for a left-to-right language. */
val ltrLocale: Locale = Locale("en")

/** Makes [locale] the default and these resources' locale, with its layout direction. */
fun Resources.useLocale(locale: Locale) {
    Locale.setDefault(locale)
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    updateConfiguration(configuration, displayMetrics)
}
