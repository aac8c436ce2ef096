/*
 * Feeds ViewPager2 one size guide page per entry, each page getting its guide as a serializable
 * argument under "size_guide".
 */
package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.models.ProductDetails

/** The size guide sheet's pages: one [SizeGuideDetailsFragment] a guide. */
class SizeGuidePagerAdapter(fragment: Fragment, private val sizeGuides: ArrayList<ProductDetails.SizeGuides?>?) :
    FragmentStateAdapter(fragment) {

    /**
     * A null list gives no pages at all.
     */
    override fun getItemCount(): Int = sizeGuides?.size ?: 0

    override fun createFragment(position: Int): Fragment = SizeGuideDetailsFragment().apply {
        // A null entry in the list is put into the arguments as null.
        arguments = android.os.Bundle().apply { putSerializable("size_guide", sizeGuides?.get(position)) }
    }
}
