package app.core.config

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The dates the store's API sends. */
object DateUtils {

    /** A "yyyy-MM-dd HH:mm:ss" date, or null when the text is not one. */
    @JvmStatic
    fun parse(date: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)
    } catch (e: ParseException) {
        null
    }

    /** [date] written in [pattern]. */
    @JvmStatic
    fun toDateString(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
}
