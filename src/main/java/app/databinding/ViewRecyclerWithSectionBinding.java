/*
 * Binds view_recycler_with_section: mapBindings fills five slots from the root and four ids, and
 * the private constructor hands the title, show-all text, separator and RecyclerView to the
 * AutoSizeTextBinding superclass. It then untags the root LinearLayout, stores itself on the root
 * and calls invalidateAll. With no variables or observed fields, each bind pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding of view_recycler_with_section. */
public class ViewRecyclerWithSectionBinding extends AutoSizeTextBinding {
    /**
     * Slots by id: tv_section_title 1, tv_show_all 2, separator_line 3, rv_products 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_title, 1);
        sViewsWithIds.put(R.id.tv_show_all, 2);
        sViewsWithIds.put(R.id.separator_line, 3);
        sViewsWithIds.put(R.id.rv_products, 4);
    }

    public long mDirtyFlags = -1L;

    public ViewRecyclerWithSectionBinding(View root) {
        // Slot 0 is the root; slots 1 to 4 are found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ViewRecyclerWithSectionBinding(View root, Object[] bindings) {
        // The superclass takes the views in slot order 4, 3, 1, 2, that is list, separator, title
        // and show-all; changing an index either fails a cast or wires the wrong view.
        super(null, root, (RecyclerView) bindings[4], (View) bindings[3],
                (ElmerioAutoTextSizeView) bindings[1], (ElmerioTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind; the pass then finds it pending and clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound: a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
