/*
 * Concrete binding for the product description section, built on BaseProductDetailsBinding. The
 * public constructor maps the hierarchy into a 23-slot array with the id table and hands twenty of
 * the slots to the superclass constructor by position. It type-checks two more, registers itself
 * on the root and schedules a bind. When dirty bit 0x1 is set, executeBindings gives the TabLayout
 * a shape background using the gray_EE color. The class declares no variables, so setVariable and
 * onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductDetailsBinding6 extends BaseProductDetailsBinding  {

    /**
     * Twenty-one ids, one for each slot from 2 to 22; mapBindings uses this table to place each
     * view it finds, so each index here must match the cast applied to that slot in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_tags, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.options_container, 3);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_options, 4);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_options, 5);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_arrow, 6);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_edit_options, 7);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_selected_option, 8);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.options_view, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.options_fragment, 10);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.container_details, 11);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.web_view_container, 12);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.web_view, 13);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.shadow_view, 14);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.line_breaker, 15);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_show_more, 16);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_slogs, 17);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.view_weight_and_size_table, 18);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.comments_container, 19);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_comments, 20);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.send_comment_view, 21);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_show_all, 22);
    }

    public ProductDetailsBinding6(View view) {
        // 23 slots cover indexes 0 to 22; the highest, tv_show_all at 22, becomes showAllText.
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, sViewsWithIds));
    }

    private ProductDetailsBinding6(View view, Object[] bindings) {
        // Index 1 (tabLayout) and index 0 (the root) are not in sViewsWithIds but are still read
        // here. Arguments must follow the superclass parameter order. For example, bindings[20] is
        // commentsRecycler and bindings[8] is rvSelectedOption; both are RecyclerView, so
        // swapping them would still compile.
        super(null, view, (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[11], (TabLayout) bindings[1],
                (AppCompatImageView) bindings[6], (View) bindings[15], (ConstraintLayout) bindings[3],
                (OptionsView) bindings[9], (RecyclerView) bindings[20], (RecyclerView) bindings[8],
                (RecyclerView) bindings[17], (RecyclerView) bindings[2], (SendCommentCell) bindings[21],
                (View) bindings[14], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[22], (ElmerioTextView) bindings[16], (WeightAndSizeTableView) bindings[18],
                (ElmerioWebView) bindings[13], (ConstraintLayout) bindings[12]);
        // checked for type only
        AppCompatImageView optionsIcon = (AppCompatImageView) bindings[4];
        // Slots 4 and 10 (iv_options, options_fragment) reach no field; the casts only throw
        // ClassCastException if the layout holds another view type there.
        FrameLayout optionsFragment = (FrameLayout) bindings[10];
        // tabLayout is read back from the superclass field, which the super call has already set
        // from slot 1.
        this.tabLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 1L and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including all-ones and 1L, and only
            // executeBindings resets it to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags together under the lock, so an invalidation during the pass
        // is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: the flags are 1 after invalidateAll, and 1 & 0x1 = 1, so the background is set
        // once. A repeat pass without invalidation finds 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            adapters.BindingAdapters.setShapeBackground(this.tabLayout, ViewDataBinding.getColorFromResource(this.tabLayout, com.elmerio.muraduc.R.color.gray_EE), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    /**
     * Returns false for every id, telling callers that no variable was accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
