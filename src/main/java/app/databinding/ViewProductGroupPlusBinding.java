/*
 * Binds view_product_group_plus, mapping its ConstraintLayout root to mainView and tv_plus to
 * tvPlus, with no variables. Inflation goes straight to inflateInternal with DataBindingUtil's
 * default component. The public constructor runs mapBindings, and the private one stores the
 * views, tags the root with the binding and calls invalidateAll. executeBindings only resets the
 * dirty flag, so the plus text stays as the layout inflates it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding of view_product_group_plus: the "+" between a product group's cells. */
public class ViewProductGroupPlusBinding extends ViewDataBinding {
    /**
     * tv_plus maps to slot 1; two slots in all, with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_plus, 1);
    }

    public final ConstraintLayout mainView;
    public final ElmerioTextView tvPlus;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; each pass sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ViewProductGroupPlusBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ViewProductGroupPlusBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Slot 0 is the root itself, kept as mainView and then untagged.
        mainView = (ConstraintLayout) bindings[0];
        tvPlus = (ElmerioTextView) bindings[1];
        mainView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewProductGroupPlusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This is the only inflate method, so the default component is used for every inflation.
        return ViewDataBinding.<ViewProductGroupPlusBinding>inflateInternal(inflater, R.layout.view_product_group_plus, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
