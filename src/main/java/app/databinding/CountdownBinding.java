/*
 * Binds a countdown layout that has no bound expressions. It maps view IDs to binding slots,
 * passes the ten views it finds to CountdownBindingBase, and registers itself on the root. The
 * dirty flag exists only so that the first scheduled pass has something to clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

public final class CountdownBinding extends CountdownBindingBase {
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, which is found by its layout tag. Example: R.id.tv_days goes to slot 8, which the
     * constructor passes as the tvDays argument.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.counter_container, 1);
        sViewsWithIds.put(R.id.tv_second, 2);
        sViewsWithIds.put(R.id.tv_dotes_minutes, 3);
        sViewsWithIds.put(R.id.tv_minutes, 4);
        sViewsWithIds.put(R.id.tv_dotes_hours, 5);
        sViewsWithIds.put(R.id.tv_hours, 6);
        sViewsWithIds.put(R.id.tv_dotes_days, 7);
        sViewsWithIds.put(R.id.tv_days, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }

    public CountdownBinding(View root) {
        // Ten slots: the root plus the nine IDs above.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private CountdownBinding(View root, Object[] bindings) {
        // The slots are not in parameter order: the base wants counterContainer, root, then the
        // text views from days to title, so the indexes run 1, 0, 8, 7, 5, 3, 6, 4, 2, 9.
        super(null, root, (LinearLayoutCompat) bindings[1], (ConstraintLayout) bindings[0], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Only the root's binding tag is cleared; the other nine views were looked up by ID.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do, as executeBindings only resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // There are no bound expressions; the pass only clears the flags, so hasPendingBindings() returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Every variable ID is rejected by returning false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
