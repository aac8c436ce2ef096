/*
 * Binds the settings screen's root, list and swipe-refresh without any data. The constructor maps
 * three slots, clears the root's tag, registers itself on the root and calls invalidateAll.
 * executeBindings only zeroes dirtyFlags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding with no variables. executeBindings only clears pending flags.
 */
public final class SettingsBinding extends SettingsBindingBase {

    public static final SparseIntArray viewIdIndex;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings, always under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.swipe_refresh, 1);
        sparseIntArray.put(com.elmerio.muraduc.R.id.rv_settings, 2);
    }

    public SettingsBinding(View root) {
        // Three slots hold the root at 0, swipe_refresh at 1 and rv_settings at 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIdIndex));
    }

    // Views mapped from the layout by index; index 0 is the root.
    private SettingsBinding(View root, Object[] bindings) {
        // Unlike the other constructors here, the root view comes first with no component
        // argument; the list from slot 2 precedes the swipe-refresh from slot 1, and null is
        // passed last.
        super(root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], null);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // With the binding stored under the dataBinding tag, the library can find it from the root
        // view.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier value is overwritten with 1, not combined.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
