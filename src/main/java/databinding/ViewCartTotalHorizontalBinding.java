/*
 * Binds two strings to the cart total row: each setter stores its value, raises its own dirty bit
 * and requests a rebind, and executeBindings then copies only the raised values into the two text
 * views. All reads and writes of the dirty flags take the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of view_cart_total_horizontal: the total ("total") beside the button, whose label is "btnText".
 */
public final class ViewCartTotalHorizontalBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the indexes cast in the constructor; slot 0 is the root, so three
        // slots are mapped.
        sViewsWithIds.put(R.id.tv_total, 1);
        sViewsWithIds.put(R.id.btn_add_to_cart, 2);
    }

    public final ElmerioTextView tvTotal;
    public final ElmerioTextView btnAddToCart;
    public String mBtnText;
    public String mTotal;
    /**
     * Bit 1 is btnText and bit 2 is total; -1 marks all bits dirty before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ViewCartTotalHorizontalBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ViewCartTotalHorizontalBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.tvTotal = (ElmerioTextView) bindings[1];
        this.btnAddToCart = (ElmerioTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setBtnText(String btnText) {
        this.mBtnText = btnText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public String getBtnText() {
        return mBtnText;
    }

    public void setTotal(String total) {
        this.mTotal = total;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public String getTotal() {
        return mTotal;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during the view updates
            // raises its bit again for the next pass. After only setTotal the snapshot is 2, so
            // only tvTotal is written.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0) btnAddToCart.setText(mBtnText);
        if ((dirtyFlags & 2L) != 0) tvTotal.setText(mTotal);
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
            this.mDirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
