/*
 * Binds a full product card. Five views go to BaseProductBinding, and eleven more are found by id
 * and cast but not stored. An included badges view, when present, is bound with
 * ProductPromotionBinding. When bit 0 is dirty, executeBindings paints shaped backgrounds on the
 * icons view, the content layout, the discount text and the price view. Besides the all-ones start
 * value, invalidateAll is the only code shown here that sets a dirty bit, because setVariable
 * accepts nothing.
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

public final class ProductBinding extends BaseProductBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 5 to 16 come from ids; slots 0 to 4 hold the views handed to the base class and
        // come from binding tags.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.view_badges, 5);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.vertical_guide_line, 6);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_images_product, 7);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.pager_indicator, 8);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_calories, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_sold_out, 10);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_main_title, 11);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_rating, 12);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_sub_title, 13);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_price, 14);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_previous_price, 15);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.btn_like_product, 16);
    }

    public ProductBinding(View root) {
        // Seventeen slots, 0 through 16.
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private ProductBinding(View root, Object[] bindings) {
        // The slots reach the base constructor in the order 3, 1, 0, 2, 4.
        super(null, root, (ElmerioIcons) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                (ElmerioTextView) bindings[2], (ElmerioAutoTextSizeView) bindings[4]);
        // type checks of the views that have no field in the base binding
        LikeButton likeButton = (LikeButton) bindings[16];
        PagerIndicator pagerIndicator = (PagerIndicator) bindings[8];
        RecyclerView imagesList = (RecyclerView) bindings[7];
        ElmerioTextWithIconView caloriesView = (ElmerioTextWithIconView) bindings[9];
        ElmerioTextView mainTitleView = (ElmerioTextView) bindings[11];
        ElmerioTextView previousPriceView = (ElmerioTextView) bindings[15];
        ElmerioTextView priceView = (ElmerioTextView) bindings[14];
        ElmerioTextWithIconView ratingView = (ElmerioTextWithIconView) bindings[12];
        ElmerioTextView soldOutView = (ElmerioTextView) bindings[10];
        ElmerioTextView subTitleView = (ElmerioTextView) bindings[13];
        Guideline guideline = (Guideline) bindings[6];
        // The badges slot is null when the layout has no view_badges view, and then no promotion
        // binding is made; the binding returned by bind is not kept here.
        Object badges = bindings[5];
        if (badges != null) {
            ProductPromotionBinding.bind((View) badges);
        }
        // Clears the binding tags on the five tagged views before registering this binding on the
        // root.
        this.iconsView.setTag(null);
        this.layoutContent.setTag(null);
        this.rootView.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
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
            // The flags are cleared under the lock, so a bit set after this point waits for the
            // next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The icons view and the price view get color 0 with the same other arguments;
                    // the content layout gets white, with its two trailing values set to 4.0F
                    // each.
                    BindingAdapters.setShapeBackground(this.iconsView, 0, 0.0F, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
                    BindingAdapters.setShapeBackground(this.layoutContent, ViewDataBinding.getColorFromResource(this.layoutContent, com.elmerio.muraduc.R.color.white), 0.0F, 0, 0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 0);
                    // The discount text takes the discount_background color resource.
                    BindingAdapters.setShapeBackground(this.tvDiscount, ViewDataBinding.getColorFromResource(this.tvDiscount, com.elmerio.muraduc.R.color.discount_background), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
                    BindingAdapters.setShapeBackground(this.tvPrice, 0, 0.0F, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
        }
    }

    /**
     * Every variable id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
