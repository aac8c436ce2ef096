/*
 * Binds only the root ConstraintLayout of cell_product_fully_detailed_as_list. mapBindings
 * collects one slot and the class keeps no view fields or variables. Rebind state is a single
 * dirty flag shared by invalidateAll, executeBindings and hasPendingBindings under the instance
 * lock.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

/**
 * Binding of the root of cell_product_fully_detailed_as_list; nothing else in the layout is mapped.
 */
public final class CellProductFullyDetailedAsListBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public CellProductFullyDetailedAsListBinding(View root) {
        // One slot and no id map, so only the root is returned.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private CellProductFullyDetailedAsListBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil return this binding for the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write; the pass only marks the binding clean.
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

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
