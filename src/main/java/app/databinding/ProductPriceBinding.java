/*
 * Binds a product price layout with an image, a title and a price text, and has no expressions to
 * evaluate. The constructor maps five slots, passes four views to the base class, clears the
 * root's tag, registers itself on the root and calls invalidateAll. The rebind that follows only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.muraduc.R;

public final class ProductPriceBinding extends ProductPriceBindingBase  {

    /**
     * Four ids map to slots 1 to 4. Slot 0 is the root, which is passed on as productLayout. The
     * guide line in slot 1 is mapped but not passed to the base class.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.vertical_guide_line, 1);
        sViewIds.put(R.id.iv_product, 2);
        sViewIds.put(R.id.tv_product_price, 3);
        sViewIds.put(R.id.tv_main_title, 4);
    }

    public ProductPriceBinding(View root) {
        // 5 slots, indices 0 to 4.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewIds));
    }
    private ProductPriceBinding(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[4]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[3]
            );
        this.productLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so executeBindings only clears the flags under the lock.
        synchronized(this) {
            mdirtyFlags = 0;
        }
    }
    // dirty flag
    public long mdirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings after construction or after invalidateAll.
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only marks the binding as pending. executeBindings clears it without testing
            // it.
            mdirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id and ignores field changes, since nothing here is bound.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
