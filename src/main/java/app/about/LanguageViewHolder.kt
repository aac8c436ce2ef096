/*
 * Wraps an IconTextBinding as a RecyclerView holder and styles it once on creation: a full-width
 * wrapping root, a larger end icon, and a start icon whose glyph depends on the device language.
 */
package app.about

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.databinding.IconTextBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.muraduc.R
import java.util.Locale

class LanguageViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        val layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        binding.root.layoutParams = layoutParams

        binding.endIcon.apply {
            setTextColor(-7697782)
            textSize = 20f
        }

        var icon = ""
        // A default language of "ar" picks iconText(60005) and any other language picks
        // iconText(60008); the language is read once per holder.
        if (Locale.getDefault().language == "ar") icon = ViewUtils.iconText(60005)
        else icon = ViewUtils.iconText(60008)

        binding.startIcon.apply {
            text = icon
            textSize = 14f
            // The glyph is set but stays hidden until something makes the icon visible.
            visibility = View.GONE
            setTextColor(ViewHelpers.resolveColor(R.color.light_border, this))
        }
    }
}
