/*
 * Binds cell_rate_us by giving its leading icon, title, message and trailing icon to
 * ItemRowBinding, which holds them. This class keeps only the dirty flag used for rebind
 * bookkeeping. The inflate helpers at the end build the layout with no parent and bind it through
 * the same constructors.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.databinding.ItemRowBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of cell_rate_us: fills the views of ItemRowBinding from the layout.
 */
public final class CellRateUsBinding extends ItemRowBinding {
    /**
     * Ids for slots 1 to 4. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leading_icon, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.message_view, 3);
        sViewsWithIds.put(R.id.trailing_icon, 4);
    }

    public long mDirtyFlags = -1L;

    public CellRateUsBinding(View root) {
        // 5 = four ids and the root.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CellRateUsBinding(View root, Object[] bindings) {
        // Slots 1 and 4 are both ElmerioIcons. Exchanging them in this call would still cast
        // cleanly but swap the leading and trailing icons.
        super(null, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextWithIconView) bindings[3], (ElmerioIcons) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil look up this binding from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variable feeds the views, so the pass only marks the binding clean.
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

    /**
     * Returns false for every id, so this binding holds no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    public static CellRateUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellRateUsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached, so the caller places the root in its parent.
        return ViewDataBinding.<CellRateUsBinding>inflateInternal(inflater, R.layout.cell_rate_us, null, false, component);
    }
}
