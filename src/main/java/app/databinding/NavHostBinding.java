/*
 * Binds a layout whose root ConstraintLayout holds the navigation host view, with no expressions
 * to evaluate. The constructor passes the root to the base class as rootLayout, clears its tag,
 * registers itself on the root and calls invalidateAll. executeBindings only clears mdirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.muraduc.R;

public final class NavHostBinding extends NavHostBindingBase  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.nav_host_activity, 1);
    }

    public NavHostBinding(View root) {
        // 2 slots: slot 0 is the root layout, and slot 1 is the nav host view from sViewIds, which
        // is mapped but not passed to the base class.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewIds));
    }
    private NavHostBinding(View root, Object[] bindings) {
        super(null, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bindings to apply, so executeBindings only clears the flags.
        synchronized(this) {
            mdirtyFlags = 0;
        }
    }
    // dirty flag
    public long mdirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any invalidation leaves only bit 0x1 set, which is enough for hasPendingBindings to
            // return true.
            mdirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id and ignores every field change, since nothing here is bound.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
