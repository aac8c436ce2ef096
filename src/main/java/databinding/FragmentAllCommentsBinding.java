/*
 * Binds fragment_all_comments into the views declared by RefreshableListBinding. mapBindings fills
 * 3 slots: the root ConstraintLayout at 0, the SwipeRefreshLayout at 1 and the RecyclerView at 2.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.RefreshableListBinding;
import com.elmerio.muraduc.R;

/**
 * Binding of fragment_all_comments: fills the views of RefreshableListBinding from the layout.
 */
public final class FragmentAllCommentsBinding extends RefreshableListBinding {
    /**
     * Slot numbers must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.items_list, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentAllCommentsBinding(View root) {
        // Size 3 covers the root and the two mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentAllCommentsBinding(View root, Object[] bindings) {
        // The superclass takes the list (slot 2) before the refresh layout (slot 1); the last
        // argument is passed as null.
        super(root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], null);
        // rootLayout is the superclass field filled from slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag.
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
