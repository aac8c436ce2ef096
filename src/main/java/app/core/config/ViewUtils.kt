package app.core.config

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import com.elmerio.models.appArchitecture.enums.getFont
import com.google.gson.internal.ViewHelpers
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View

/** Colour and click helpers of the app's views. */
object ViewUtils {

    /** The colour with each channel scaled by [factor]: below 1 darker. */
    @JvmStatic
    fun shadeColor(factor: Float, color: Int): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) * factor).toInt().coerceIn(0, 255),
        (Color.green(color) * factor).toInt().coerceIn(0, 255),
        (Color.blue(color) * factor).toInt().coerceIn(0, 255),
    )

    @JvmStatic
    fun screenSize(): Pair<Int, Int> = Resources.getSystem().displayMetrics.let { Pair(it.heightPixels, it.widthPixels) }

    /** Whether the screen is a tablet's: 600 dp wide or more. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isRtl(): Boolean = Resources.getSystem().configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The glyph of a named icon of the app's icon font, or the name itself when the font has no such icon. */
    @JvmStatic
    fun iconText(icon: String): String = icon.toIntOrNull(16)?.let { String(Character.toChars(it)) } ?: icon

    /** A click listener that ignores taps that come within half a second of the last one. */
    @JvmStatic
    fun onSafeClick(view: View, listener: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= 500) {
                last = now
                listener(it)
            }
        }
    }

    /** The icon font's glyph [icon] as a drawable of [color], [size] dp high. */
    @JvmStatic
    fun createIconDrawable(context: Context, icon: Int, color: Int, size: Float): Drawable {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = context.getFont("sallaicons.ttf")
            this.color = color
            textSize = ViewHelpers.dpToPxFloat(size)
            textAlign = Paint.Align.CENTER
        }
        val glyph = String(Character.toChars(icon))
        return object : Drawable() {
            override fun draw(canvas: Canvas) {
                canvas.drawText(glyph, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
            }
            override fun getIntrinsicWidth() = paint.textSize.toInt()
            override fun getIntrinsicHeight() = paint.textSize.toInt()
            override fun setAlpha(alpha: Int) { paint.alpha = alpha }
            override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
            @Deprecated("Deprecated in Java")
            override fun getOpacity() = PixelFormat.TRANSLUCENT
        }
    }

    @JvmStatic
    fun openVideo(context: Context, url: String) = openUrl(context, url)

    /** The text of one code point, such as a glyph of the app's icon font. */
    @JvmStatic
    fun getString(codePoint: Int): String = String(Character.toChars(codePoint))

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun shareLink(context: Context, url: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(intent, title))
    }

    /** The CSS of the web texts that the app shows: the app's font, images no wider than the screen. */
    @JvmStatic
    fun webContentStyle(): String = "body{margin:0;font-family:sans-serif;} img{max-width:100%;height:auto;}"

    @JvmStatic
    fun fromHtml(html: String): CharSequence = androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun iconText(icon: Int): String = getString(icon)

    @JvmStatic
    fun setClickListener(view: View, listener: (View) -> Unit) = view.setOnClickListener { listener(it) }

    /** "[count] [word]": how many times a product sold, after its "sold" word. */
    @JvmStatic
    fun formatSoldTimes(word: String?, count: Int?): String = "${count ?: 0} ${word ?: ""}".trim()

    @JvmStatic
    fun setOnSafeClick(view: View, listener: (View) -> Unit) = onSafeClick(view, listener)

    @JvmStatic
    fun descriptionStyle(): String = webContentStyle()

    @JvmStatic
    fun createSettingsIntent(): android.content.Intent = imagePickerIntent()

    /** A picked date ([month] counted from 0, as the date picker gives it) as the store's API writes it: 2001-03-25. */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int): String = String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month + 1, day)

    @JvmStatic
    fun imagePickerIntent(): android.content.Intent = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*")
}

/** Opens the share sheet for [link] with its [images], one a line after it, titled [title]. */
fun androidx.fragment.app.Fragment.shareLink(link: String, images: List<String>, title: String) =
    ViewUtils.shareLink(requireContext(), (listOf(link) + images).joinToString("\n"), title)
