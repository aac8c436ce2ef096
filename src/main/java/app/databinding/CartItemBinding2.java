/*
 * Binds a cart item row. Eleven views are mapped, and seven of them go to CartItemBinding: the
 * quantity container, image, name, previous price, price, quantity view and quantity text. The
 * barrier, inner layout and gray line are cast to their view types but not stored. There are no
 * variables, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class CartItemBinding2 extends CartItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 1 to 10 come from these ids; slot 0, the root ConstraintLayout, is not in this
        // table.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_product, 1);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_product_name, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.constraintLayout, 3);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_product_price, 4);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_previous_price, 5);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.barrier, 6);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.container_quantity, 7);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.line_gray, 8);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.quantity_view, 9);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_quantity, 10);
    }

    public CartItemBinding2(View root) {
        // Eleven slots, 0 through 10; an id missing from the inflated layout leaves its slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private CartItemBinding2(View root, Object[] bindings) {
        // The argument order follows the CartItemBinding constructor, not slot order; for example,
        // the quantity container from slot 7 comes first.
        super(null, root
                , (ConstraintLayout) bindings[7]
                , (ShapeableImageView) bindings[1]
                , (QuantityItemView) bindings[9]
                , (ElmerioTextView) bindings[5]
                , (ElmerioTextView) bindings[2]
                , (ElmerioTextView) bindings[4]
                , (ElmerioTextView) bindings[10]
        );
        // These casts throw ClassCastException if the layout puts another view type at these ids,
        // even though the locals are not kept.
        Barrier barrier = (Barrier) bindings[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        View lineGray = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // Sets the flags to bit 0 and schedules executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Rejects every variable id, so nothing can be bound into this layout.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
