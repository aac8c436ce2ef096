/*
 * Binds the fragment_select_prize layout, whose only mapped child is the prize list. The
 * constructor maps the view tree into a two-slot array, keeps the list, clears the root's tag and
 * marks everything dirty; executeBindings then clears the dirty flag and hasPendingBindings reads
 * it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.muraduc.R;

/**
 * Binding of fragment_select_prize.
 */
public final class FragmentSelectPrizeBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array holds the view with this id; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_prize, 1);
    }

    public final RecyclerView rvPrize;
    /**
     * Starts with every bit set; invalidateAll sets it to 1 and executeBindings to 0, so nonzero
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentSelectPrizeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private FragmentSelectPrizeBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.rvPrize = (RecyclerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentSelectPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentSelectPrizeBinding>inflateInternal(inflater, R.layout.fragment_select_prize, root, attachToRoot, component);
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
        requestRebind();
    }

    /**
     * No layout variables are declared, so every variable id is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
