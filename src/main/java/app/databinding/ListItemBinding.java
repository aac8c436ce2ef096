/*
 * Binds a list row that has no bound expressions. Four child views are found by ID into slots 1 to
 * 4 and handed to ItemLanguageBinding; the row's root is found by its tag in slot 0, and the
 * binding registers itself on that root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ListItemBinding extends ItemLanguageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Example: R.id.tv_date maps to slot 4, which is the second view argument in the super
        // call.
        sparseIntArray.put(R.id.tv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
    }

    public ListItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ListItemBinding(View root, Object[] bindings) {
        // The root in slot 0 is not passed on; the base gets the icon and three text views from
        // slots 1, 4, 3 and 2.
        super(null, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until the scheduled pass clears it.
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

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
