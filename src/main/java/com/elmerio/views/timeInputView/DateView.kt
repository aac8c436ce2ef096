package com.elmerio.views.timeInputView

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView
import java.util.Calendar
import java.util.Locale

/** A field that shows a chosen date: a tap opens the date picker, and the chosen date (yyyy-MM-dd) goes to [onSetDate]. */
class DateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioTextView(context, attrs) {

    var onSetDate: ((String) -> Unit)? = null

    init {
        setOnClickListener {
            val now = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                val date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day)
                text = date
                onSetDate?.invoke(date)
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /** Shows the date already chosen for [option]. */
    fun setData(option: ProductOption) {
        text = option.inputField.substringBefore(' ')
    }
}
