/*
 * Binds a compact product card that has no rating or discount view. Four views go to
 * BaseProductBinding, with null passed for the discount text, and ten more are found by id and
 * cast but not stored. An included badges view, when present, is bound with
 * ProductPromotionBinding. When bit 0 is dirty, executeBindings paints shaped backgrounds on the
 * icons view, the content layout and the price view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

public final class ProductCompactBinding extends BaseProductBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 4 to 14 come from these ids; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.view_badges, 4);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.vertical_guide_line, 5);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_images_product, 6);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.pager_indicator, 7);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_calories, 8);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_sold_out, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_main_title, 10);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_sub_title, 11);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_price, 12);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_previous_price, 13);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_like_product, 14);
    }

    public ProductCompactBinding(View root) {
        // Fifteen slots, 0 through 14.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private ProductCompactBinding(View root, Object[] bindings) {
        // this layout has no discount view
        super(null, root, (ElmerioIcons) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                null, (ElmerioAutoTextSizeView) bindings[3]);
        // type checks of the views that have no field in the base binding
        LikeButton likeButton = (LikeButton) bindings[14];
        PagerIndicator pagerIndicator = (PagerIndicator) bindings[7];
        RecyclerView imagesList = (RecyclerView) bindings[6];
        ElmerioTextWithIconView caloriesView = (ElmerioTextWithIconView) bindings[8];
        ElmerioTextView mainTitleView = (ElmerioTextView) bindings[10];
        ElmerioTextView previousPriceView = (ElmerioTextView) bindings[13];
        ElmerioTextView priceView = (ElmerioTextView) bindings[12];
        ElmerioTextView soldOutView = (ElmerioTextView) bindings[9];
        ElmerioTextView subTitleView = (ElmerioTextView) bindings[11];
        Guideline guideline = (Guideline) bindings[5];
        // Null when the layout has no view_badges view, and then the promotion binding is skipped.
        Object badges = bindings[4];
        if (badges != null) {
            ProductPromotionBinding.bind((View) badges);
        }
        // Only the four non-null base views have their binding tags cleared.
        this.iconsView.setTag(null);
        this.layoutContent.setTag(null);
        this.rootView.setTag(null);
        this.tvPrice.setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // Sets bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A snapshot of the flags is taken and cleared under the lock, and the painting
            // happens outside it.
            mDirtyFlags = 0x0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // These are the same backgrounds as the full card minus the discount text: color 0 for
            // the icons and price views, and white with trailing values of 4.0F for the content
            // layout.
            BindingAdapters.setShapeBackground(this.iconsView, 0, 0.0F, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
            BindingAdapters.setShapeBackground(this.layoutContent, ViewDataBinding.getColorFromResource(this.layoutContent, com.elmerio.muraduc.R.color.white), 0.0F, 0, 0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0);
            BindingAdapters.setShapeBackground(this.tvPrice, 0, 0.0F, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
    }

    /**
     * No variable id is accepted.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
