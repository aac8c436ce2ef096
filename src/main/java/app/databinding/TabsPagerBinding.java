/*
 * Binds a tab-and-pager layout that has no bound expressions. It fills three slots: the
 * RelativeLayout root by tag, and the tab layout and pager by ID. Only the root is handed to
 * TabsPagerDataBinding, and the binding registers itself on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.muraduc.R;

public final class TabsPagerBinding extends TabsPagerDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is reserved for the root, which mapBindings finds by its layout tag.
        sparseIntArray.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public TabsPagerBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TabsPagerBinding(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[0]);
        TabLayout tabLayout = (TabLayout) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[2];
        this.mDirtyFlags = -1L;
        // Clears the root's binding tag now that the lookup is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since executeBindings only resets it.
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
        // With no expressions to apply, a pass only clears the flags, so hasPendingBindings() reports false
        // afterwards.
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
