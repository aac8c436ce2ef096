package com.elmerio.features.store.brands

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.elmerio.models.Brand
import com.elmerio.muraduc.R

/** Where the brands screen leads, as safe-args would write it. */
object BrandsFragmentDirections {

    /** The brand's products, with the brand under "brand". */
    fun brandDetailsFragmentAction(brand: Brand): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.brandDetailsFragmentAction
        override val arguments: Bundle = bundleOf("brand" to brand)
    }
}
