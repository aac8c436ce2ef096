/*
 * Runs a once-per-second countdown that writes days, hours, minutes and seconds into a
 * CountdownSectionHolder's views. On each tick it subtracts baseTimeMillis from the remaining
 * time, splits the result into units, and labels each unit with a localized word taken from the
 * holder's words. onFinish does nothing, so the last shown text stays.
 */
package app.home.sections

import android.os.CountDownTimer
import android.view.View
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import localization.WordLookup

class CountdownTimer(
    millisInFuture: Long,
    val baseTimeMillis: Long,
    val holder: CountdownSectionHolder
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        // For example, 90,061,000 ms remaining with a base of 0 gives 1 day, 1 hour, 1 minute and
        // 1 second.
        val diff = (millisUntilFinished) - baseTimeMillis

        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis =diff

        val days = TimeUnit.MILLISECONDS.toDays(diff)
        // Each unit is the total in that unit minus the part the next larger unit already covers.
        // For a non-negative diff this keeps hours in 0–23 and minutes and seconds in 0–59.
        val hours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(
            TimeUnit.MILLISECONDS.toDays(
                diff
            )
        )
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(
                diff
            )
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(
                diff
            )
        )

        // Each text is the number, a line break, then the unit word.
        holder.binding.tvSecond.text =
            String.format(
                Locale.ENGLISH,
                "${seconds}\n${WordLookup.getWord(holder.words, "second")}"
            )
        holder.binding.tvMinutes.text =
            String.format(
                Locale.ENGLISH,
                "${minutes}\n${WordLookup.getWord(holder.words, "minute")}"
            )
        holder.binding.tvHours.text =
            String.format(Locale.ENGLISH, "${hours}\n${WordLookup.getWord(holder.words, "hour")}")
        holder.binding.tvDays.text =
            String.format(Locale.ENGLISH, "${days}\n${WordLookup.getWord(holder.words, "day")}")

        // Each larger unit is hidden with its separator only while it and every unit above it are
        // zero, starting from days. Seconds are never hidden, and nothing here sets hidden views
        // back to visible.
        if (days == 0L) {
            holder.binding.tvDays.visibility = View.GONE
            holder.binding.tvDotesDays.visibility = View.GONE
            if (hours == 0L) {
                holder.binding.tvHours.visibility = View.GONE
                holder.binding.tvDotesHours.visibility = View.GONE
                if (minutes == 0L) {
                    holder.binding.tvMinutes.visibility = View.GONE
                    holder.binding.tvDotesMinutes.visibility = View.GONE
                }
            }
        }
    }

    override fun onFinish() {
    }

}
