/*
 * Inflates a brand header layout into this ConstraintLayout and fills it from a Brand model: the
 * banner, logo and description each come from the model, and a missing banner or description hides
 * its view. The binding is attached to this view at inflation, so setData only updates child views
 * that already exist.
 */
package app.brand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.config.LayoutSize
import app.databinding.ImagePairBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.Brand
import com.elmerio.muraduc.R

/**
 * Shows a brand's banner, logo and description.
 */
class BrandInfoView(context: Context) : ConstraintLayout(context) {

    val binding: ImagePairBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_brand_info,
            this, /* attachToRoot = */ true
        )
        setLayoutParams(ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12))
    }

    fun setData(brand: Brand?) {
        // A null brand leaves every view as it is.
        brand?.let {
            // A null or empty banner sets the banner view to GONE, so it takes no space in the
            // layout.
            if (it.banner.isNullOrEmpty().not()) ViewHelpers.loadImage(binding.ivBrandBanner, it.banner, null, 6)
            else binding.ivBrandBanner.visibility = View.GONE

            // A null logo leaves the logo view as inflated, with no fallback image.
            it.logo?.let { ViewHelpers.loadImage(binding.ivBrandLogo, it, null, 6) }

            // Follows the banner rule: the text is set only when it is non-empty, otherwise the
            // description view is set to GONE.
            if (it.description.isNullOrEmpty().not()) binding.tvBrandDescription.text = it.description
            else binding.tvBrandDescription.visibility = View.GONE
        }
    }
}
