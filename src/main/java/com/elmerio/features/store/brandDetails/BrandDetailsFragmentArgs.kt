package com.elmerio.features.store.brandDetails

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.elmerio.models.Brand

/** The brand's page's arguments, as safe-args would read them. */
data class BrandDetailsFragmentArgs(val brand: Brand) {
    companion object {
        /** The brand under "brand", or (from the store's links, which know its id only) the brand of "brand_id". */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailsFragmentArgs = BrandDetailsFragmentArgs(
            BundleCompat.getParcelable(bundle, "brand", Brand::class.java)
                ?: Brand(id = bundle.getString("brand_id")?.toLongOrNull() ?: 0L)
        )
    }
}
