package app.about

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.databinding.ItemRowBinding
import app.prefs2.LanguageWordsProvider
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.graphics.ColorUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.muraduc.R
import graphics.DrawableUtils
import java.util.Locale

class RatingViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        val context = binding.root.context
        // Language words are loaded separately for each holder, so every new row reads them again.
        val languageWords = LanguageWordsProvider(context).getWords()

        // Set layout params
        val layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        binding.root.layoutParams = layoutParams

        // Configure ratingIcon
        binding.trailingIcon.apply {
            setTextColor(-7697782)
            textSize = 20f
        }

        // Configure messageView
        val title = languageWords.pages.rating["rated"]
        binding.messageView.apply {
            setTitle(title)

            // Fill is the elmerio colour with alpha set to 28. The border is a thin stroke of the
            // same colour.
            val backgroundColor = ColorUtils.setAlphaComponent(ViewHelpers.resolveColor(R.color.elmerio_color, this), 28)
            val radius = ViewHelpers.dpToPxFloat(18f)
            val color = ViewHelpers.resolveColor(R.color.elmerio_color, this)

            val drawable =
                DrawableUtils.createRoundedDrawable(
                    0,
                    ViewHelpers.dpToPx(1f),
                    color,
                    radius
                )

            // When the tinted colour is 0, this is skipped and the drawable keeps the fill
            // createRoundedDrawable gave it.
            if (backgroundColor != 0) drawable.setColor(ColorStateList.valueOf(backgroundColor))
            background = drawable
        }

        // Configure leadingIcon
        val icon = if (Locale.getDefault().language == "ar") ViewUtils.iconText(60005)
        else ViewUtils.iconText(60008)
        binding.leadingIcon.apply {
            text = icon
            textSize = 14f
            setTextColor(ViewHelpers.resolveColor(R.color.light_border, this))
        }

        // Select text for titleView
        binding.titleView.text = languageWords.mobileApp.strings["rate_us"]
        binding.trailingIcon.text = "\uE973"

        // The whole row is the click target: it opens the app's page in the store.
        ViewUtils.setClickListener(binding.root) {
            val rating = binding
            val getId = "market://details?id="
            val schemeGoogle = Uri.parse(StringBuilder(getId).append(rating.root.getContext().packageName).toString())
            val intent = Intent("android.intent.action.VIEW", schemeGoogle)
            try {
                rating.root.getContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the store link; nothing to do.
            }
        }
    }
}
