package com.elmerio.views.timeInputView

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import com.elmerio.views.widgets.ElmerioTextView
import java.util.Calendar
import java.util.Locale

/** A field that shows a chosen time: a tap opens the time picker, and the chosen time (HH:mm) and its moment today go to [onSetTime]. */
class TimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioTextView(context, attrs) {

    var onSetTime: ((String, Long) -> Unit)? = null

    init {
        setOnClickListener {
            val now = Calendar.getInstance()
            TimePickerDialog(context, { _, hour, minute ->
                val time = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
                now.set(Calendar.HOUR_OF_DAY, hour)
                now.set(Calendar.MINUTE, minute)
                text = time
                onSetTime?.invoke(time, now.timeInMillis)
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
        }
    }
}
