/*
 * Binds a layout with a RecyclerView and a counter text view, with no expressions to evaluate. The
 * constructor maps three slots, passes the two views to the base class, clears the root's tag and
 * registers itself on the root. It then calls invalidateAll, which sets bit 0x1 and requests a
 * rebind that only clears the flags again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.muraduc.R;

public final class IndicatorBinding extends IndicatorBindingBase  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_indicator, 1);
        sViewIds.put(R.id.tv_count_indicator, 2);
    }

    public IndicatorBinding(View root) {
        // 3 slots: slot 0 is the root layout, and slots 1 and 2 come from sViewIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewIds));
    }
    private IndicatorBinding(View root, Object[] bindings) {
        super(null, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.elmerio.views.widgets.ElmerioTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the library looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, executeBindings only clears the flags, so hasPendingBindings becomes false after the first call.
        synchronized(this) {
            mdirtyFlags = 0;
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
            // Bit 0x1 is set only so hasPendingBindings reports true until executeBindings runs.
            mdirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always returns false, and so does onFieldChange: the binding has no variables or observed
     * fields to update.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
