/*
 * Binds a product card layout. Its only expression work is drawing shape backgrounds for the share
 * button and the tax text. The constructor fills thirteen slots, passes eleven views to the base
 * class, clears three tags and registers on the root. It then calls invalidateAll, and the next
 * executeBindings draws both backgrounds when bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.muraduc.R;

import adapters.BindingAdapters;

public final class ProductCardBinding3 extends ProductCardBindingBase  {

    /**
     * Slots 3 to 12 come from these ids. Slots 0 to 2 hold the three views whose tags the
     * constructor clears, and are located by mapBindings from the layout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_product, 3);
        sViewIds.put(R.id.barrier, 4);
        sViewIds.put(R.id.tv_details, 5);
        sViewIds.put(R.id.flexbox_layout, 6);
        sViewIds.put(R.id.tv_price, 7);
        sViewIds.put(R.id.tv_previous_price, 8);
        sViewIds.put(R.id.tv_remaining_quantity, 9);
        sViewIds.put(R.id.tv_sold_times, 10);
        sViewIds.put(R.id.tv_product_name, 11);
        sViewIds.put(R.id.quantity_view, 12);
    }

    public ProductCardBinding3(View root) {
        // 13 slots, indices 0 to 12.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, sViewIds));
    }
    private ProductCardBinding3(View root, Object[] bindings) {
        super(null, root
            , (com.like.LikeButton) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elmerio.views.QuantityItemView) bindings[12]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[5]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[1]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[8]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[7]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[11]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[9]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[10]
            );
        // Clears the tag on btnShare, the productContainer root and tvTax.
        this.btnShare.setTag(null);
        this.productContainer.setTag(null);
        this.tvTax.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs after all view fields are assigned and replaces the all-ones initial flags with
        // 0x1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set by invalidateAll during the update is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        // Only bit 0x1 is tested. invalidateAll's 0x1 passes (0x1 & 0x1 = 1), and after one pass
        // the flags are 0, so the backgrounds are not redrawn until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            // btnShare gets a white shape and tvTax a lighter_border one. The two calls also
            // differ in the fourth numeric argument, 8f against 16f.
            BindingAdapters.setShapeBackground(this.btnShare, androidx.databinding.ViewDataBinding.getColorFromResource(this.btnShare, R.color.white), 0f, 0, 8f, 0, 0, 0, 0, 0);
            BindingAdapters.setShapeBackground(this.tvTax, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvTax, R.color.lighter_border), 0f, 0, 16f, 0, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public long mdirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mdirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id and ignores field changes, since the backgrounds use only constant
     * resources.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
