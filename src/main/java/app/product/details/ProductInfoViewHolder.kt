package app.product.details

import androidx.databinding.ViewDataBinding
import com.elmerio.models.LanguageWords

/** The product info sections' holders, as their share button reads them. */
interface ProductInfoViewHolder {
    val binding: ViewDataBinding
    val languageWords: LanguageWords
}
