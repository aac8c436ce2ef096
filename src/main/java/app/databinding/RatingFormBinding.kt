/*
 * Copies two superclass values, ratingProduct and languageWords, into a review form. The model
 * supplies the product name, the thumbnail, the feedback text and the rating, and the word table
 * supplies the comment hint. Dirty bits choose which of these groups run, and a full invalidation
 * sets the single bit that both masks include, so the first pass fills everything.
 */
package app.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioEditText
import com.elmerio.views.widgets.ElmerioTextView
import graphics.BitmapUtils

class RatingFormBinding private constructor(
    view: View, views: Array<Any?>
) : ReviewFormBinding(
    null,
    view,
    views[4] as ElmerioEditText,
    views[1] as ShapeableImageView,
    views[3] as SimpleRatingBar,
    views[2] as ElmerioTextView,
    views[5] as ElmerioTextView,
    views[7] as ElmerioTextView
) {
    /**
     * Starts at -1, but init replaces it with 0x4 through invalidateAll before any pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(view: View) : this(view, mapBindings(view))

    init {
        commentInput.tag = null
        productImage.tag = null
        (views[0] as ConstraintLayout).tag = null
        ratingBar.tag = null
        titleLabel.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean =
        synchronized(this) {
            mDirtyFlags != 0L
        }

    // Flag 0x1 marks the model, 0x2 the words and 0x4 a full rebind.
    public override fun executeBindings() {
        var localMDirtyFlags: Long
        var localTACategory: String? = null
        var localTName: String? = null
        var localRRating = 0f
        var localTExpressOpi: String? = null
        var localTThumbnail: String? = null
        synchronized(this) {
            localMDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val localVModel = ratingProduct
        val localVWord = languageWords
        // Mask 5 means the model or a full rebind. For example, flags 0x1 run this group and the
        // view update below but skip the hint and the background, while flags 0x4 run every
        // branch.
        if (localMDirtyFlags and 5L != 0L) {
            val localTProduct = localVModel?.product
            val localRFeedback = localVModel?.feedback
            // A null model, product or feedback keeps the defaults, so the title, thumbnail and
            // comment get null and the rating gets 0.
            if (localTProduct != null) {
                localTName = localTProduct.name
                localTThumbnail = localTProduct.thumbnail
            }
            if (localRFeedback != null) {
                localTExpressOpi = localRFeedback.content
                localRRating = localRFeedback.rating
            }
        }
        if (localMDirtyFlags and 6L != 0L) {
            // A null words object, page or map, or an absent key, all give null, which clears the
            // hint.
            localTACategory = localVWord?.pages?.rating?.get("write_product_rate")
        }
        if (localMDirtyFlags and 6L != 0L) {
            commentInput.hint = localTACategory
        }
        if (localMDirtyFlags and 5L != 0L) {
            TextViewBindingAdapter.setText(commentInput, localTExpressOpi)
            BindingAdapters.loadImage(
                productImage, localTThumbnail, BitmapUtils.getDrawable(productImage.context, R.drawable.placeholder), 0
            )
            // Skipped in the layout editor preview, where isInEditMode is true.
            if (!ratingBar.isInEditMode) ratingBar.rating = localRRating
            TextViewBindingAdapter.setText(titleLabel, localTName)
        }
        // Only a full rebind restyles the comment box, because its colors come from resources and
        // not from the bound values.
        if (localMDirtyFlags and 0x4L != 0L) {
            BindingAdapters.setShapeBackground(
                commentInput,
                ViewDataBinding.getColorFromResource(commentInput, R.color.white),
                1f,
                ViewDataBinding.getColorFromResource(commentInput, R.color.light_border),
                8f,
                0f,
                0f,
                0f, 0f, 0
            )
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(R.id.tv_rating_expression, 5)
                put(R.id.barrier, 6)
                put(R.id.tv_write_opinion, 7)
            }

        /**
         * Eight slots: 5 to 7 come from the ids below, and the lower slots come from the layout's
         * binding tags.
         */
        @JvmStatic
        private fun mapBindings(view: View): Array<Any?> =
            ViewDataBinding.mapBindings(
                null, view, 8, null, sViewsWithIds
            )
    }
}
