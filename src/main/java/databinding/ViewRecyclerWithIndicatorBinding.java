/*
 * Binds a RecyclerView with a pager indicator and has no bound expressions. The root is found by
 * tag into slot 0, and the list and indicator by ID into slots 1 and 2. The two child views go to
 * PagerIndicatorDataBinding in indicator, list order.
 */
package databinding;

import app.databinding.PagerIndicatorDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;
import com.elmerio.views.pagerIndicator.PagerIndicator;

public final class ViewRecyclerWithIndicatorBinding extends PagerIndicatorDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.pager_indicator, 2);
    }

    public ViewRecyclerWithIndicatorBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ViewRecyclerWithIndicatorBinding(View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is not passed on; only its binding tag is cleared.
        super(null, root, (PagerIndicator) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings stays true until the scheduled pass clears it.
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
