/*
 * Binds a three-step indicator: three point views, three name labels and two connecting lines
 * under a ConstraintLayout root. The constructor maps nine slots by ID, passes them to the
 * superclass in its parameter order, clears the root's tag, registers itself on the root and calls
 * invalidateAll. executeBindings only clears the flags, so the step views show only what the
 * layout or other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding with no variables. executeBindings only clears pending flags.
 */
public final class StepIndicatorBinding extends ViewStepperBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Eight IDs fill indices 1 to 8, leaving 0 for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.first_point_view, 1);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_first_name, 2);
        sparseIntArray.put(com.elmerio.muraduc.R.id.second_point_view, 3);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_second_name, 4);
        sparseIntArray.put(com.elmerio.muraduc.R.id.third_point_view, 5);
        sparseIntArray.put(com.elmerio.muraduc.R.id.tv_third_name, 6);
        sparseIntArray.put(com.elmerio.muraduc.R.id.first_line, 7);
        sparseIntArray.put(com.elmerio.muraduc.R.id.second_line, 8);
    }

    public StepIndicatorBinding(View root) {
        // Nine slots cover the root and the eight indexed views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, viewIdIndex));
    }

    // Views mapped from the layout by index; index 0 is the root.
    private StepIndicatorBinding(View root, Object[] bindings) {
        // The superclass order starts with the first line (7), first point (1) and root (0), then
        // the second line (8) and the remaining points and names.
        super(null, root, (View) bindings[7], (View) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[8], (View) bindings[3], (View) bindings[5], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets the library reach it from the root
        // view.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Zeroing under the lock keeps this consistent with invalidateAll's write under the same
        // lock.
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
            // Sets 1 regardless of the previous value, then requests the rebind outside the lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
