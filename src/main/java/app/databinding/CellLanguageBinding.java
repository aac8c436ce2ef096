/*
 * Binds the language cell layout to the arrow item base: mapBindings finds the arrow icon and the
 * title view by id, and the constructor hands them to the base constructor. The binding takes no
 * layout variables and watches no fields. A rebind therefore only clears the dirty flag, which
 * starts out pending, is set by invalidateAll and is cleared in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.ArrowIcon;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of cell_landuage: fills the views of ArrowItemBinding from the layout.
 */
public final class CellLanguageBinding extends ArrowItemBinding {
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is taken by the
     * root, so the icon goes in slot 1 and the title in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_icon, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    public long mDirtyFlags = -1L;

    public CellLanguageBinding(View root) {
        // Three slots: the root plus the two views that are looked up by id.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CellLanguageBinding(View root, Object[] bindings) {
        super(null, root, (ArrowIcon) bindings[1], (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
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
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
