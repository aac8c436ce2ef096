/*
 * Binds a product card layout whose views all get fixed styling. The constructor maps the inflated
 * tree into a 22-slot array and passes typed views to the superclass. It then marks the binding
 * dirty, and the data binding runtime later calls executeBindings to apply shape backgrounds and
 * the rating bar's gravity. No variables or observable fields are accepted, so nothing is rebound
 * again unless invalidateAll is called.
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
import com.elmerio.views.pagerIndicator.PagerIndicator
import com.elmerio.views.widgets.ElmerioAutoTextSizeView
import com.elmerio.views.widgets.ElmerioTextView
import app.core.config.ViewUtils
import com.iarcuschin.simpleratingbar.SimpleRatingBar.Gravity as RatingGravity

/**
 * Slots 10, 11 and 18 are mapped but not passed on. Each cast throws if the view in that slot has
 * another type, and a missing badges view gives a null include binding.
 */
class ProductCardBinding2 private constructor(
    view: View, views: Array<Any?>
) : ProductDetailsBinding(
    null,
    view,
    views[5] as LikeButton,
    views[6] as LikeButton,
    views[2] as LinearLayoutCompat,
    views[12] as AppCompatImageView,
    views[0] as ConstraintLayout,
    views[9] as PagerIndicator,
    views[20] as View,
    views[8] as RecyclerView,
    views[4] as SimpleRatingBar,
    views[1] as ElmerioAutoTextSizeView,
    views[3] as ElmerioTextView,
    views[16] as ElmerioTextView,
    views[15] as ElmerioTextView,
    views[13] as ElmerioTextView,
    views[19] as ElmerioTextView,
    views[17] as ElmerioTextView,
    views[21] as ElmerioTextView,
    views[14] as ElmerioTextView,
    // Index 7 holds the included badges layout.
    (views[7] as View?)?.let { ProductPromotionBinding.bind(it) }
) {
    // Only bit 0x1 is used. The initial -1 is replaced during init by invalidateAll, and
    // executeBindings resets it to 0.
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(view: View) : this(view, mapBindings(view))

    init {
        // These views were found through their binding tags, and clearing the tags leaves View.tag
        // free for other use.
        favoriteButton.tag = null
        wishlistButton.tag = null
        contentLayout.tag = null
        rootLayout.tag = null
        ratingBar.tag = null
        priceView.tag = null
        titleView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears the same
            // field, and requestRebind schedules that pass rather than running it here.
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
            // Copying and zeroing in one locked step means a concurrent invalidateAll is either
            // handled by this pass or left pending for the next one.
            localMDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        if (localMDirtyFlags and 0x1L != 0L) {
            BindingAdapters.setShapeBackground(
                favoriteButton, ViewDataBinding.getColorFromResource(favoriteButton, R.color.white),
                0f, 0, 180f, 0f, 0f, 0f,
                0f, 0
            )
            BindingAdapters.setShapeBackground(
                wishlistButton, ViewDataBinding.getColorFromResource(wishlistButton, R.color.white), 0f, 0, 180f, 0f, 0f,
                0f, 0f, 0
            )
            BindingAdapters.setShapeBackground(
                contentLayout,
                ViewDataBinding.getColorFromResource(contentLayout, R.color.white), 0f, 0, 0f, 16f, 16f,
                0f, 0f, 0
            )
            // ViewUtils.isRtl() returning true gives Right and false gives Left. It is read again
            // on every full rebind rather than being tracked on its own.
            ratingBar.setGravity(if (ViewUtils.isRtl()) RatingGravity.Right else RatingGravity.Left)
            BindingAdapters.setShapeBackground(
                priceView,
                ViewDataBinding.getColorFromResource(priceView, R.color.light_border), 0f, 0, 180f, 0f, 0f,
                0f, 0f, 80
            )
            BindingAdapters.setShapeBackground(
                titleView, ViewDataBinding.getColorFromResource(titleView, R.color.lighter_border), 0f, 0, 16f, 0f, 0f, 0f, 0f, 0
            )
        }
    }

    // Returning false reports that this binding accepts no variable id.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    // No observable field is watched, so a field change never triggers a rebind from here.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(R.id.view_badges, 7)
                put(R.id.rv_images_product, 8)
                put(R.id.pager_indicator, 9)
                put(R.id.guideline, 10)
                put(R.id.barrier, 11)
                put(R.id.iv_brand, 12)
                put(R.id.tv_product_name, 13)
                put(R.id.tv_sub_title, 14)
                put(R.id.tv_price, 15)
                put(R.id.tv_previous_price, 16)
                put(R.id.tv_remaining_quantity, 17)
                put(R.id.rating_container, 18)
                put(R.id.tv_rating, 19)
                put(R.id.rating_line_view, 20)
                put(R.id.tv_sold_times, 21)
            }

        /**
         * 22 is the slot count. With no included-layout table, slot 7 is bound by hand in the
         * constructor.
         */
        @JvmStatic
        private fun mapBindings(view: View): Array<Any?> =
            ViewDataBinding.mapBindings(
                null, view, 22, null, sViewsWithIds
            )
    }
}
