/*
 * Wraps a card binding for one category cell, plus an optional callback, set by its owner, that
 * receives a CustomCategory.
 */
package categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialCardBinding
import com.elmerio.models.CustomCategoriesModel

class BaseCategoryHolder(val binding: MaterialCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var listener: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null
}
