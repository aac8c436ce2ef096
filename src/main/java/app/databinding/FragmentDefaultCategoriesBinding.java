/*
 * Concrete binding for the default categories screen. It passes its list and its root refresh
 * layout to the list-refresh base. The root is itself the refresh layout, found in slot 0, and the
 * list comes from its id in slot 1. No variables are accepted, so a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.muraduc.R;

/**
 * Binding of fragment_default_categories: fills the views of ListRefreshBinding from the layout.
 */
public final class FragmentDefaultCategoriesBinding extends ListRefreshBinding {
    /**
     * Only the list needs an id lookup, because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentDefaultCategoriesBinding(View root) {
        // Two slots: the root refresh layout and the list.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FragmentDefaultCategoriesBinding(View root, Object[] bindings) {
        // bindings[0] is the root view, so this cast fails unless the layout's root is a
        // SwipeRefreshLayout.
        super(null, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind; hasPendingBindings stays true until it runs.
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

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
