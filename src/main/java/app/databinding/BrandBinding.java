/*
 * Binds a layout holding a banner image, a logo image and a description text, and hands those
 * views to ImagePairBinding. The layout has no variables or expressions, so executeBindings only
 * clears the dirty flags and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

public final class BrandBinding extends ImagePairBinding {

    /**
     * Maps view ids to slots of the bindings array; slot 0, the root ConstraintLayout, is not in
     * this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a pending binding is reported even before invalidateAll
     * narrows it to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_brand_banner, 1);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_brand_logo, 2);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_brand_description, 3);
    }

    public BrandBinding(View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 come from the id table above.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private BrandBinding(View root, Object[] bindings) {
        super(null, root
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ElmerioTextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // Marks bit 0 dirty and schedules a rebind, which here only clears the flags.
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

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
