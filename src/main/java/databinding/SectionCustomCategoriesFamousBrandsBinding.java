/*
 * Binds section_custom_categories_famous_brands by mapping its root and nested list and handing
 * the list to the RecyclerCellBinding base class. A single dirty flag is cleared by
 * executeBindings and read by hasPendingBindings.
 */
package databinding;

import app.databinding.RecyclerCellBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.muraduc.R;

/**
 * Binding of section_custom_categories_famous_brands: its root and its nested list.
 */
public final class SectionCustomCategoriesFamousBrandsBinding extends RecyclerCellBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list lands in slot 1 of the two-slot array; the root takes slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public SectionCustomCategoriesFamousBrandsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SectionCustomCategoriesFamousBrandsBinding(View root, Object[] bindings) {
        // The base class receives the list from slot 1; there is no field for it here.
        super(null, root, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 and asks for a rebind.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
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
     * There are no variables or observed fields, so both calls report nothing handled.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
