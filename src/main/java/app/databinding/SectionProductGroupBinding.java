/*
 * Concrete binding for section_product_group: the constructor finds the show-all text and product
 * list by id with mapBindings and stores itself on the root. The layout binds no expressions, so
 * the dirty flag only records whether a bind pass is scheduled: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, hasPendingBindings reports it, all under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of section_product_group.
 */
public final class SectionProductGroupBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so the ids use 1
     * and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_show_all, 1);
        sViewsWithIds.put(R.id.rv_products, 2);
    }

    public final ElmerioTextView btnShowAll;
    public final RecyclerView rvProducts;
    /**
     * All bits set at start, so a new binding reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;

    public SectionProductGroupBinding(View root) {
        // Array size 3 is the root slot plus the two mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SectionProductGroupBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.btnShowAll = (ElmerioTextView) bindings[1];
        this.rvProducts = (RecyclerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind pass, which only clears the flag.
        invalidateAll();
    }

    public static SectionProductGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionProductGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SectionProductGroupBinding>inflateInternal(inflater, R.layout.section_product_group, root, attachToRoot, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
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
     * No variables exist, so every id is refused with false, and with no observed fields
     * onFieldChange reports no change.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
