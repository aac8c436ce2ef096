package com.elmerio.features.store.brandDetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.elmerio.muraduc.R

/** Where the brand's page leads, as safe-args would write it. */
object BrandDetailsFragmentDirections {

    /** The notify-me sheet of the product [productId]. */
    fun actionBrandDetailsFragmentToNotifyMeSheetDialogFragment(productId: Long): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_brandDetailsFragment_to_notifyMeSheetDialogFragment
        override val arguments: Bundle = bundleOf("product_id" to productId)
    }
}
