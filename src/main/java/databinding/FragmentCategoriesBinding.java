/*
 * Binds fragment_categories into the single FrameLayout held by BaseFrameBinding. The id map is
 * empty, so mapBindings returns only slot 0, the root, which is passed up as the frame.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.BaseFrameBinding;
import com.elmerio.muraduc.R;

/**
 * Binding of fragment_categories: fills the views of BaseFrameBinding from the layout.
 */
public final class FragmentCategoriesBinding extends BaseFrameBinding {
    /**
     * Stays empty: no child views are looked up by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags = -1L;

    public FragmentCategoriesBinding(View root) {
        // Size 1 holds only the root.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, sViewsWithIds));
    }

    private FragmentCategoriesBinding(View root, Object[] bindings) {
        // The root must be a FrameLayout, or this cast fails.
        super(null, root, (FrameLayout) bindings[0]);
        // frameLayout is the superclass field holding the root from slot 0.
        this.frameLayout.setTag(null);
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
