/*
 * Fills the views of TabItemBinding from the sorting layout: the id map gives each view a slot,
 * and the constructor passes the slotted views to the superclass, tags the binding on the root and
 * marks one pass pending.
 */
package databinding;

import app.databinding.TabItemBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.muraduc.R;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * This layout has no binding expressions, so executeBindings only clears the flags. invalidateAll sets bit 1, so hasPendingBindings reports
 * pending work until executeBindings runs.
 */
public final class ViewSortingBinding
        extends TabItemBinding {

    public long dirtyFlags;

    public ViewSortingBinding(View view) {
        // Five slots: the root at 0 and the four ids mapped below at 1 to 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private ViewSortingBinding(View view, Object[] views) {
        // The superclass takes the views in its own order, not slot order: container (slot 1), tab
        // view (4), icon (3), text (2); a swap here fails the cast or hands over the wrong view.
        super(null, view, (ConstraintLayout) views[1], (TabView) views[4], (ElmerioIcons) views[3], (ElmerioTextView) views[2]);
        // -1 raises every bit until invalidateAll sets the flags to 1 below.
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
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

    /**
     * Declared after the constructors but filled by the static initializer when the class loads,
     * before any constructor reads it.
     */
    public static final SparseIntArray viewIdMap;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.sorting_view, 1);
        sparseIntArray.put(R.id.tv_sorting, 2);
        sparseIntArray.put(R.id.tv_icon, 3);
        sparseIntArray.put(R.id.tab_view, 4);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
