/*
 * Binds cell_color, whose mapped views are a tick icon, a message, an out-of-stock badge and an
 * icon image; there are no data variables. The binding is created in one of two ways: the inflate
 * helpers build the layout with no parent, or the public constructor binds an existing root. In
 * both cases mapBindings fills the four fields. After that, mDirtyFlags alone tracks pending work,
 * under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of cell_color.
 */
public final class CellColorBinding extends ViewDataBinding {
    /**
     * Ids for slots 1 to 4. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_is_check, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.view_out_of_stock_badge, 3);
        sViewsWithIds.put(R.id.m_img_icon, 4);
    }

    public final AppCompatImageView ivIsCheck;
    public final ElmerioTextView tvMessage;
    public final View viewOutOfStockBadge;
    public final AppCompatImageView mImgIcon;
    public long mDirtyFlags = -1L;

    public CellColorBinding(View root) {
        // Five slots: the four mapped ids plus the root.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CellColorBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivIsCheck = (AppCompatImageView) bindings[1];
        this.tvMessage = (ElmerioTextView) bindings[2];
        this.viewOutOfStockBadge = (View) bindings[3];
        this.mImgIcon = (AppCompatImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil look up this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellColorBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellColorBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and a false attach flag inflate the cell detached, so the caller must add
        // the root to a parent itself.
        return ViewDataBinding.<CellColorBinding>inflateInternal(inflater, R.layout.cell_color, null, false, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no variable feeds the views.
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

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
