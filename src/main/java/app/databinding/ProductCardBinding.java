/*
 * Concrete binding for a product card. The public constructor maps the view tree into a
 * fifteen-slot array, and the private one casts slots 0 to 3 into base fields. bind() binds the
 * optional badges layout, clears tags and registers this binding on the root, and invalidateAll()
 * asks for the first pass. Each pass snapshots and clears dirtyFlags under a lock, and when bit
 * 0x1 is set it applies shape backgrounds to the icons view, the content layout and the price
 * view. Within this class only invalidateAll() sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

public final class ProductCardBinding extends BaseProductBinding {
    /**
     * Slots 4 to 14 come from this id map; slots 0 to 3 come from the layout's binding tags.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starts at -1, so every bit reads as set. The constructor then narrows it to 0x1 through invalidateAll().
     */
    public long dirtyFlags = -1;

    static {
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.view_badges, 4);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.vertical_guide_line, 5);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.rv_images_product, 6);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.pager_indicator, 7);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_calories, 8);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_sold_out, 9);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_main_title, 10);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_sub_title, 11);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_price, 12);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.tv_previous_price, 13);
        VIEW_INDEXES.put(com.elmerio.muraduc.R.id.btn_like_product, 14);
    }

    public ProductCardBinding(View view) {
        // 15 is the array size, one more than the highest mapped slot, 14.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, VIEW_INDEXES));
    }

    private ProductCardBinding(View view, Object[] bindings) {
        // bindings[0] and bindings[1] are both ConstraintLayout, so their positions here decide
        // which base field receives each one.
        super(null, view, (ElmerioIcons) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                null, (ElmerioAutoTextSizeView) bindings[3]);
        bind(view, bindings);
        // invalidateAll() runs after bind, so the first style pass is requested only once every field has been
        // set.
        invalidateAll();
    }

    private void bind(View view, Object[] bindings) {
        final LikeButton likeButton = (LikeButton) bindings[14];
        final PagerIndicator pagerIndicator = (PagerIndicator) bindings[7];
        final RecyclerView recyclerView = (RecyclerView) bindings[6];
        final ElmerioTextWithIconView elmerioTextWithIconView = (ElmerioTextWithIconView) bindings[8];
        final ElmerioTextView elmerioTextView = (ElmerioTextView) bindings[10];
        final ElmerioTextView elmerioTextView2 = (ElmerioTextView) bindings[13];
        final ElmerioTextView elmerioTextView3 = (ElmerioTextView) bindings[12];
        final ElmerioTextView elmerioTextView4 = (ElmerioTextView) bindings[9];
        final ElmerioTextView elmerioTextView5 = (ElmerioTextView) bindings[11];
        final Guideline guideline = (Guideline) bindings[5];
        // The badges view is an included layout; it is bound only when present
        final Object view2 = bindings[4];
        if (view2 != null) {
            ProductPromotionBinding.bind((View) view2);
        }
        iconsView.setTag(null);
        layoutContent.setTag(null);
        rootView.setTag(null);
        tvPrice.setTag(null);
        // This runs last, after every tag has been cleared, so the root's dataBinding key points
        // at a fully wired binding.
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing together under the lock means a bit set during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // invalidateAll() sets only bit 0x1, so these styles are applied once for each invalidateAll() call, not on every
        // pass.
        if ((dirtyFlags & 0x1L) != 0L) {
            // Passes 0 as the color argument, unlike layoutContent below, which resolves white
            // from its view's context.
            BindingAdapters.setShapeBackground(iconsView, 0, 0.0F, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            final androidx.constraintlayout.widget.ConstraintLayout object = layoutContent;
            // Only layoutContent gets a color, white, and it also puts 4.0 in the last two float
            // arguments. The other two views get 2.0 in the fourth argument only.
            BindingAdapters.setShapeBackground(layoutContent, androidx.databinding.ViewDataBinding.getColorFromResource(object, com.elmerio.muraduc.R.color.white), 0.0F, 0, 0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0);
            BindingAdapters.setShapeBackground(tvPrice, 0, 0.0F, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass runs, because invalidateAll() leaves 0x1
            // set. Any nonzero bit counts, even one that no pass reads.
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so every other bit, including the initial -1 pattern, is
            // dropped. Example: -1 becomes 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Both return false for every id: this binding has no variables, and field changes never ask
     * for a rebind.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
