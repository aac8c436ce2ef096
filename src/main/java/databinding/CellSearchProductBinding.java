/*
 * Binds the cell_search_product layout to four typed view fields and has no variables to set. The
 * public constructor asks mapBindings for a 5-slot array. Slot 0 is the root ConstraintLayout and
 * slots 1 to 4 are the views listed in sViewsWithIds; the private constructor casts each slot into
 * its field. mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of cell_search_product.
 */
public final class CellSearchProductBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; each slot number must match the index
     * cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_previous_price, 4);
    }

    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    public long mDirtyFlags = -1L;

    public CellSearchProductBinding(View root) {
        // Size 5 covers the root in slot 0 plus slots 1 to 4.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CellSearchProductBinding(View root, Object[] bindings) {
        // The last argument 0 means no observable local fields are tracked.
        super(null, root, 0);
        this.ivProduct = (ShapeableImageView) bindings[1];
        this.tvName = (ElmerioTextView) bindings[2];
        this.tvPrice = (ElmerioTextView) bindings[3];
        this.tvPreviousPrice = (ElmerioTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first requested pass comes after every field is assigned.
        invalidateAll();
    }

    public static CellSearchProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSearchProductBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a parent itself.
        return ViewDataBinding.<CellSearchProductBinding>inflateInternal(inflater, R.layout.cell_search_product, null, false, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables exist, so every id is rejected with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
