/*
 * Binds a product details layout with fixed styling only. The constructor maps the inflated tree
 * into 23 slots, hands the typed views, including the quantity view and two image lists, to the
 * superclass, and then marks everything dirty. executeBindings runs once per full invalidation: it
 * swaps the dirty flag out under a lock, then applies shape backgrounds and picks the rating bar's
 * gravity from the layout direction. Variables and observable fields are ignored, so later passes
 * happen only after another invalidateAll.
 */
package app.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.like.LikeButton
import com.elmerio.muraduc.R
import com.elmerio.views.QuantityItemView
import com.elmerio.views.widgets.ElmerioAutoTextSizeView
import com.elmerio.views.widgets.ElmerioTextView
import app.core.config.ViewUtils
import com.iarcuschin.simpleratingbar.SimpleRatingBar.Gravity as RatingGravity

/**
 * Slots 10, 11 and 15 are mapped but not handed to the superclass. A view in any slot whose type
 * differs from its cast throws ClassCastException.
 */
class ProductDetailsBinding3 private constructor(
    view: View, views: Array<Any?>
) : ProductSummaryBaseBinding(
    null,
    view,
    views[5] as LikeButton,
    views[6] as LikeButton,
    views[2] as LinearLayoutCompat,
    views[12] as AppCompatImageView,
    views[0] as ConstraintLayout,
    views[22] as QuantityItemView,
    views[9] as RecyclerView,
    views[8] as RecyclerView,
    views[4] as SimpleRatingBar,
    views[1] as ElmerioAutoTextSizeView,
    views[3] as ElmerioTextView,
    views[17] as ElmerioTextView,
    views[16] as ElmerioTextView,
    views[13] as ElmerioTextView,
    views[20] as ElmerioTextView,
    views[21] as ElmerioTextView,
    views[18] as ElmerioTextView,
    views[19] as ElmerioTextView,
    views[14] as ElmerioTextView,
    // Index 7 holds the included badges layout.
    (views[7] as View?)?.let { ProductPromotionBinding.bind(it) }
) {
    // Starts at -1, but init overwrites it with 0x1 through invalidateAll before any pass runs.
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(view: View) : this(view, mapBindings(view))

    init {
        // Clearing the binding tags after mapping keeps them from being read as ordinary view
        // tags.
        likeButton.tag = null
        btnShare.tag = null
        contentLayout.tag = null
        rootLayout.tag = null
        ratingBar.tag = null
        autoTextSizeView.tag = null
        taxText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings uses to read and clear it, then
            // requestRebind schedules the pass.
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean =
        synchronized(this) {
            mDirtyFlags != 0L
        }

    public override fun executeBindings() {
        var localMDirtyFlags: Long
        synchronized(this) {
            // The snapshot lets the styling run outside the lock, while a call to invalidateAll
            // during the pass stays pending for the next one.
            localMDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (localMDirtyFlags and 0x1L != 0L) {
            BindingAdapters.setShapeBackground(
                likeButton, ViewDataBinding.getColorFromResource(likeButton, R.color.white), 0f, 0, 8f, 0f, 0f,
                0f, 0f, 0
            )
            BindingAdapters.setShapeBackground(
                btnShare, ViewDataBinding.getColorFromResource(btnShare, R.color.white), 0f, 0, 8f, 0f, 0f,
                0f, 0f, 0
            )
            BindingAdapters.setShapeBackground(
                contentLayout,
                ViewDataBinding.getColorFromResource(contentLayout, R.color.white), 0f, 0, 0f, 16f, 16f,
                0f, 0f, 0
            )
            // Right when ViewUtils.isRtl() is true, otherwise Left, and recomputed on each full
            // rebind.
            ratingBar.setGravity(if (ViewUtils.isRtl()) RatingGravity.Right else RatingGravity.Left)
            BindingAdapters.setShapeBackground(
                autoTextSizeView,
                ViewDataBinding.getColorFromResource(autoTextSizeView, R.color.light_border), 0f, 0, 180f, 0f, 0f,
                0f, 0f, 80
            )
            BindingAdapters.setShapeBackground(
                taxText, ViewDataBinding.getColorFromResource(taxText, R.color.lighter_border), 0f, 0, 16f, 0f, 0f, 0f, 0f, 0
            )
        }
    }

    // No variable id is accepted, so every call returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    // Nothing is observed, so field changes never mark this binding dirty.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(R.id.view_badges, 7)
                put(R.id.rv_images_product, 8)
                put(R.id.rv_all_product_images, 9)
                put(R.id.guideline, 10)
                put(R.id.barrier, 11)
                put(R.id.iv_brand, 12)
                put(R.id.tv_product_name, 13)
                put(R.id.tv_sub_title, 14)
                put(R.id.flexbox_layout, 15)
                put(R.id.tv_price, 16)
                put(R.id.tv_previous_price, 17)
                put(R.id.tv_remaining_quantity, 18)
                put(R.id.tv_sold_times, 19)
                put(R.id.tv_rating, 20)
                put(R.id.tv_rating_count, 21)
                put(R.id.quantity_view, 22)
            }

        /**
         * 23 slots run from 0 to 22, and the quantity view sits in the last one. The badges
         * include is not registered here, so the constructor binds it itself.
         */
        @JvmStatic
        private fun mapBindings(view: View): Array<Any?> =
            ViewDataBinding.mapBindings(
                null, view, 23, null, sViewsWithIds
            )
    }
}
