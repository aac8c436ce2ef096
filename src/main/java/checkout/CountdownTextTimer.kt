/*
 * Drives a days, hours, minutes and seconds countdown in a CountdownViewHolder's binding, ticking
 * once per second. Each tick subtracts startOffset from the remaining time and splits the result
 * into whole units. It writes each number with its localized word and hides leading units that
 * have reached zero. When the timer ends it calls the holder's onFinished callback, if one is set.
 */
package checkout

import android.os.CountDownTimer
import android.view.View
import common.getWord
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountdownTextTimer(
    millisInFuture: Long,
    val startOffset: Long,
    val viewHolder: CountdownViewHolder
) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        viewHolder.onFinished?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Example with startOffset 0 and 93,784,000 ms left: days 1, hours 26 − 24 = 2, minutes
        // 1563 − 1560 = 3, seconds 93784 − 93780 = 4.
        val milisUntilFinished = millisUntilFinished - startOffset
        Calendar.getInstance().timeInMillis = milisUntilFinished
        val day = TimeUnit.MILLISECONDS.toDays(milisUntilFinished)
        val hour = TimeUnit.MILLISECONDS.toHours(milisUntilFinished) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(milisUntilFinished))

        val minute = TimeUnit.MILLISECONDS.toMinutes(milisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milisUntilFinished))

        val second = TimeUnit.MILLISECONDS.toSeconds(milisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milisUntilFinished))

        viewHolder.binding.tvSeconds.text = String.format(
            Locale.ENGLISH,
            "$second\n${viewHolder.languageWords.getWord("second")}"
        )
        viewHolder.binding.tvMinutes.text = String.format(
            Locale.ENGLISH,
            "$minute\n${viewHolder.languageWords.getWord("minute")}"
        )
        viewHolder.binding.tvHours.text = String.format(
            Locale.ENGLISH,
            "$hour\n${viewHolder.languageWords.getWord("hour")}"
        )
        viewHolder.binding.tvDays.text = String.format(
            Locale.ENGLISH,
            "$day\n${viewHolder.languageWords.getWord("day")}"
        )

        // Units hide from the largest down: hours only once days are zero, minutes only once hours
        // are too. Seconds always stay visible, and nothing here sets a hidden view back to
        // visible.
        if (day == 0L) {
            viewHolder.binding.tvDays.visibility = View.GONE
            viewHolder.binding.tvDotesDays.visibility = View.GONE
            if (hour == 0L) {
                viewHolder.binding.tvHours.visibility = View.GONE
                viewHolder.binding.tvDotesHours.visibility = View.GONE
                if (minute == 0L) {
                    viewHolder.binding.tvMinutes.visibility = View.GONE
                    viewHolder.binding.tvDotesMinutes.visibility = View.GONE
                }
            }
        }
    }
}
