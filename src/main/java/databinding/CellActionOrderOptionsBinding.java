/*
 * Binds the cell_action_order_options layout and exposes its icon-and-title view as a field. It
 * declares no variables, so setVariable accepts none and executeBindings only clears the dirty
 * flag, setting no view values. Construction maps the root and the tagged child, clears the root's
 * tag, attaches itself to the root, and marks everything dirty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The binding of cell_action_order_options: an action offered on an order, its icon and title. */
public class CellActionOrderOptionsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the view id to slot 1 of the array that mapBindings fills. Slot 0 holds the root.
        sViewsWithIds.put(R.id.text_with_icon, 1);
    }

    public final ElmerioTextWithIconView textWithIcon;
    /**
     * Starts at -1, with all bits set. Any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public CellActionOrderOptionsBinding(View root) {
        // 2 is the size of the bindings array: the root plus the text-with-icon view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private CellActionOrderOptionsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.textWithIcon = (ElmerioTextWithIconView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a later lookup from the view
        // finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellActionOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellActionOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellActionOrderOptionsBinding>inflateInternal(inflater, R.layout.cell_action_order_options, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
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
