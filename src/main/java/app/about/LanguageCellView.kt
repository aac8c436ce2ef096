/*
 * Builds a ConstraintLayout cell by inflating R.layout.cell_landuage into itself through data
 * binding. It then sizes the binding's root and sets the arrow text. The binding is public, so
 * callers can reach the inflated views.
 */
package app.about

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.databinding.ArrowItemBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.muraduc.R

class LanguageCellView(context: Context) : ConstraintLayout(context) {

    val binding: ArrowItemBinding

    init {
        // Inflate DataBinding layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_landuage, this, true, null)

        val layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        binding.root.layoutParams = layoutParams

        binding.arrowIcon.apply {
            text = ViewUtils.iconText(60002)
        }
    }
}
