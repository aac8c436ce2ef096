/*
 * Binds the loyalty program layout onto the view fields declared in RefreshListBinding, passing
 * the mapped RecyclerView and SwipeRefreshLayout up through the superclass constructor. No
 * variables are bound: invalidateAll raises the flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings lowers it.
 */
package databinding;

import app.databinding.RefreshListBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.muraduc.R;

/**
 * The SwipeRefreshLayout in slot 0 is the root, and only the RecyclerView is found by id. executeBindings has no
 * expressions and only clears dirtyFlags.
 */
public final class FragmentLoyaltyProgramBinding extends RefreshListBinding {
    /**
     * Has no initializer, so it is 0 until the constructor sets -1 and then invalidateAll sets 1.
     */
    public long dirtyFlags;

    public FragmentLoyaltyProgramBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private FragmentLoyaltyProgramBinding(View view, Object[] views) {
        super(null, view, (RecyclerView) views[1], (SwipeRefreshLayout) views[0]);
        this.dirtyFlags = -1;
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap;

    static {
        // viewIdMap is filled during class initialization, before any constructor can pass it to
        // mapBindings, even though this block sits below the constructors.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.rv_loyalty, 1);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
