package com.elmerio.views.widgets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView

/** A text with an icon before it. */
open class ElmerioTextWithIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioTextView(context, attrs) {

    // the title and the icon glyph before it, each in its own colour (order and blog cells)
    private var icon: String? = null
    private var iconColor: Int? = null

    /** The title shown after the icon. */
    var title: CharSequence? = null
        set(value) {
            field = value
            render()
        }

    /** The view that shows the title. */
    val textView: TextView get() = this

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSpannableTitle(title: CharSequence?) {
        this.title = title
    }

    fun setIcon(icon: String?) {
        this.icon = icon
        render()
    }

    fun setTitleColor(color: Int) = setTextColor(color)

    fun setIconColor(color: Int) {
        iconColor = color
        render()
    }

    /** Puts [text] on the clipboard. */
    fun copyToClipboard(text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(title, text))
    }

    private fun render() {
        val icon = icon
        text = if (icon.isNullOrEmpty()) title else SpannableStringBuilder(icon).apply {
            iconColor?.let { setSpan(ForegroundColorSpan(it), 0, length, 0) }
            append("  ").append(title ?: "")
        }
    }
}
