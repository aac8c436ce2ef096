/*
 * Concrete binding for a titled list layout, built on ListWithTitleBinding2. It maps a FrameLayout
 * root, a title text and a RecyclerView into three slots, passes the list and the title to the
 * superclass, and registers itself on the root. It binds no values; executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class TagsGroupBinding extends ListWithTitleBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_title, 1);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.rv_product_group, 2);
    }

    public TagsGroupBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private TagsGroupBinding(View view, Object[] bindings) {
        // The superclass takes the list first and the title second: slot 2 (rv_product_group)
        // comes before slot 1 (tv_title).
        super(null, view, (RecyclerView) bindings[2], (ElmerioTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        // Sets the flags to 1L, so hasPendingBindings reports true until the first executeBindings
        // clears them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, so hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
