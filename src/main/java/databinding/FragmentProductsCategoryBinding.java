/*
 * Holds the three views of the products category screen: a SwipeRefreshLayout, the products
 * RecyclerView and an empty-state text, all found by id under a FrameLayout root. Construction
 * maps the inflated tree once and ends with invalidateAll, which sets the single dirty bit and
 * requests a rebind; executeBindings then clears it, since no variables or observables are bound.
 * The class is not final and executeBindings stays protected, so a subclass can override the
 * rebind step.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding of fragment_products_category: the products grid, its pull to refresh and its empty text. */
public class FragmentProductsCategoryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvProducts;
    public final ElmerioTextView tvEmpty;
    /**
     * The initial -1 is replaced by 0x1 through the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 3; slot 0 is the FrameLayout root, so mapBindings is called with
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.rv_products, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    public FragmentProductsCategoryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentProductsCategoryBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.rvProducts = (RecyclerView) bindings[2];
        this.tvEmpty = (ElmerioTextView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentProductsCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductsCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentProductsCategoryBinding>inflateInternal(inflater, R.layout.fragment_products_category, root, attachToRoot, component);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
