package com.elmerio.features.store.productOptions.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.DateTimeInputBinding
import app.product.options.DateTimeInputListener
import databinding.ViewDateTimeInputBinding

/**
 * A date and time option's field: a date and a time side by side; either choice hands "date time" to [onSetTime].
 */
class DateTimeInputContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding: DateTimeInputBinding = ViewDateTimeInputBinding.inflate(LayoutInflater.from(context), this, true)
    var date: String = ""
    var time: String = ""
    var onSetTime: ((String) -> Unit)? = null

    init {
        binding.dateView.onSetDate = DateTimeInputListener(this, 0)
        binding.timeView.onSetTime = { chosen, _ -> DateTimeInputListener(this, 1).invoke(chosen) }
    }

    /** Shows a "date time" chosen before. */
    @JvmName("showDateTime")
    fun setDate(dateTime: String) {
        date = dateTime.substringBefore(' ')
        time = dateTime.substringAfter(' ', "")
        binding.dateView.text = date
        binding.timeView.text = time
    }
}
