package localization

import java.util.Locale

/** The locale the app applies for a right-to-left language. */
val rtlLocale: Locale = Locale("ar")

/** The locale the app applies for a left-to-right language. */
val ltrLocale: Locale = Locale("en")
