/*
 * Binds an order rating form that shows either the shipping rating or the store rating, switched
 * by the isRated flag. The secondary constructor maps the layout's views once and passes them to
 * the base binding, and init clears their tags and calls invalidateAll. invalidateAll sets dirty
 * bit 0x8 and requests a rebind. executeBindings then snapshots and clears mDirtyFlags under the
 * lock and expands the low bits into per-output bits. After that it reads orderRating and
 * languageWords and writes the hint, title, comment text, image and rating. setVariable and
 * onFieldChange here return false for every id.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import app.core.config.ViewUtils
import localization.WordLookup
import com.google.android.material.imageview.ShapeableImageView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioEditText
import com.elmerio.views.widgets.ElmerioTextView

/**
 * Slot order follows what mapBindings fills: 0 is the container, 1 the image, 2 the status text, 3
 * the rating bar and 4 the comment field. Slots 5 and 6 are the two text views registered by id in
 * sViewsWithIds.
 */
class RatingFormBinding2 private constructor(
    view: View,
    bindings: Array<out Any?>
) : BaseOrderRatingBinding(
    null,
    view,
    bindings[4] as ElmerioEditText,
    bindings[1] as ShapeableImageView,
    bindings[0] as ConstraintLayout,
    bindings[3] as SimpleRatingBar,
    bindings[5] as ElmerioTextView,
    bindings[6] as ElmerioTextView,
    bindings[2] as ElmerioTextView
) {
    /**
     * -1 has every bit set, so hasPendingBindings is true until init calls invalidateAll, which
     * narrows the flags to 0x8.
     */
    private var mDirtyFlags: Long = -1L

    // Maps the seven bound views of the layout before the base constructor runs.
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    /**
     * Clears the tags mapBindings used and stores this binding on the root under R.id.dataBinding,
     * so it can be looked up from the view.
     */
    init {
        this.commentEditText.setTag(null)
        this.imageView.setTag(null)
        this.container.setTag(null)
        this.ratingBar.setTag(null)
        this.statusText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Snapshot-and-clear under the lock keeps any flag set during this pass for the next one.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val rating = orderRating
        val words = languageWords
        val rated = isRated
        // Low bits mark changed variables; higher bits select what is computed
        // for the shipping rating or for the store rating.
        val isStoreRating: Boolean
        // Worked case: after invalidateAll only 0x8 is set, and with isRated true, 0x8 and 0xd is
        // nonzero. So 0x20, 0x80, 0x2000 and 0x8000 are added, then 0x200 and 0x800. As a result
        // the store feedback, store logo and store words are computed, while every shipping read
        // below is skipped.
        if ((dirtyFlags and 0xfL) != 0L) {
            isStoreRating = rated ?: false
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = if (isStoreRating) {
                    dirtyFlags or 0x20L or 0x80L or 0x2000L or 0x8000L
                } else {
                    dirtyFlags or 0x10L or 0x40L or 0x1000L or 0x4000L
                }
            }
            if ((dirtyFlags and 0xfL) != 0L) {
                dirtyFlags = if (isStoreRating) {
                    dirtyFlags or 0x200L or 0x800L
                } else {
                    dirtyFlags or 0x100L or 0x400L
                }
            }
        } else {
            // Every block that reads this is gated on the same low bits, so the false here never
            // reaches a view.
            isStoreRating = false
        }

        var shippingRating = 0.0f
        var shippingContent: String? = null
        var companyLogo: String? = null
        var companyName: String? = null
        var storeRating = 0.0f
        var storeContent: String? = null
        // Reads only the parts the chosen mode needs. A null rating, shipping, store, feedback or
        // company leaves the defaults of 0 and null.
        if ((dirtyFlags and 0xd530L) != 0L) {
            if ((dirtyFlags and 0x5510L) != 0L) {
                val shipping = rating?.shipping
                if ((dirtyFlags and 0x4010L) != 0L) {
                    val feedback = shipping?.feedback
                    if ((dirtyFlags and 0x4000L) != 0L && feedback != null) {
                        shippingRating = feedback.rating
                    }
                    if ((dirtyFlags and 0x10L) != 0L && feedback != null) {
                        shippingContent = feedback.content
                    }
                }
                // 0x500 covers both 0x100 and 0x400, because the company name feeds both the
                // shipping title and the shipping hint.
                if ((dirtyFlags and 0x1500L) != 0L) {
                    val company = shipping?.company
                    if ((dirtyFlags and 0x1000L) != 0L && company != null) {
                        companyLogo = company.logo
                    }
                    if ((dirtyFlags and 0x500L) != 0L && company != null) {
                        companyName = company.name
                    }
                }
            }
            if ((dirtyFlags and 0x8020L) != 0L) {
                val feedback = rating?.store?.feedback
                if ((dirtyFlags and 0x8000L) != 0L && feedback != null) {
                    storeRating = feedback.rating
                }
                if ((dirtyFlags and 0x20L) != 0L && feedback != null) {
                    storeContent = feedback.content
                }
            }
        }

        var writeShippingHint: String? = null
        var rateShippingTitle: String? = null
        var rateStoreTitle: String? = null
        var writeStoreHint: String? = null
        // The shipping title and hint join the phrase, a space and the company name; the store
        // title and hint use the phrase alone.
        if ((dirtyFlags and 0xf00L) != 0L) {
            val ratingWords = words?.pages?.rating
            if ((dirtyFlags and 0x400L) != 0L) {
                writeShippingHint = WordLookup.join(
                    WordLookup.join(ratingWords?.get("write_shipping_rate"), " "),
                    companyName
                )
            }
            if ((dirtyFlags and 0x100L) != 0L) {
                rateShippingTitle = WordLookup.join(
                    WordLookup.join(ratingWords?.get("rate_shipping"), " "),
                    companyName
                )
            }
            if ((dirtyFlags and 0x200L) != 0L && ratingWords != null) {
                rateStoreTitle = ratingWords.get("rate_the_store")
            }
            if ((dirtyFlags and 0x800L) != 0L && ratingWords != null) {
                writeStoreHint = ratingWords.get("write_store_rate")
            }
        }

        // The store logo resource becomes the image placeholder only in store mode. Shipping mode
        // passes the company logo URL with placeholder 0.
        val storeLogoRes = if ((dirtyFlags and 0x80L) != 0L) R.mipmap.ic_store_logo else 0
        var shownContent: String? = null
        var shownRating = 0.0f
        var shownLogo: String? = null
        var placeholderRes = 0
        // Chooses one of the two computed sets. A null-valued pick still gets written, clearing
        // the earlier content.
        if ((dirtyFlags and 0xdL) != 0L) {
            shownContent = if (isStoreRating) storeContent else shippingContent
            shownRating = if (isStoreRating) storeRating else shippingRating
            shownLogo = if (isStoreRating) null else companyLogo
            placeholderRes = if (isStoreRating) storeLogoRes else 0
        }

        var hint: String? = null
        var title: String? = null
        if ((dirtyFlags and 0xfL) != 0L) {
            hint = if (isStoreRating) writeStoreHint else writeShippingHint
            title = if (isStoreRating) rateStoreTitle else rateShippingTitle
        }
        // The title and hint are rewritten whenever any of the four low bits is set.
        if ((dirtyFlags and 0xfL) != 0L) {
            this.commentEditText.setHint(hint)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, title)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, shownContent)
            BindingAdapters.loadImage(
                this.imageView, shownLogo, ViewUtils.createIconDrawable(
                    root.context, 61233,
                    ViewDataBinding.getColorFromResource(this.imageView, R.color.black), 140.0f
                ), placeholderRes
            )
            val bar = this.ratingBar
            // isInEditMode is true only in the layout preview, where the bar keeps its declared
            // rating.
            if (!bar.isInEditMode) {
                bar.setRating(shownRating)
            }
        }
        // Only bit 0x8, the one invalidateAll sets, applies these fixed backgrounds, so they are
        // drawn on a full rebind.
        if ((dirtyFlags and 8L) != 0L) {
            BindingAdapters.setShapeBackground(
                this.commentEditText, ViewDataBinding.getColorFromResource(this.commentEditText, R.color.white), 1.0f,
                ViewDataBinding.getColorFromResource(this.commentEditText, R.color.light_border), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0
            )
            BindingAdapters.setShapeBackground(
                this.imageView, 0, 0.0f, 0, 50.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 0x8 alone passes both the 0xf and 0xd checks, so a full rebind recomputes every output.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Indexes 5 and 6 are the slots read as bindings[5] and bindings[6] by the
            // constructor; the count of 7 passed to mapBindings covers them.
            sViewsWithIds.put(R.id.tv_rating_expression, 5)
            sViewsWithIds.put(R.id.tv_write_opinion, 6)
        }
    }
}
