/*
 * Binds a row with an item type image and a name text, and passes both to AbstractIconTextBinding.
 * With no variables, executeBindings just clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ItemTypeBinding extends AbstractIconTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0, the root ConstraintLayout, is not listed here.
        sViewsWithIds.put(com.elmerio.muraduc.R.id.iv_item_type, 1);
        sViewsWithIds.put(com.elmerio.muraduc.R.id.tv_name, 2);
    }

    public ItemTypeBinding(View root) {
        // Three slots: the root, the image and the name.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemTypeBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root so it can be found from the view.
        root.setTag(com.elmerio.muraduc.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 only marks that a pass is pending; executeBindings reads none of the bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
