/*
 * Binds a layout made of a single RecyclerView, which RecyclerBinding stores as itemList. There
 * are no variables, so executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.muraduc.R;

public final class ListBinding extends RecyclerBinding {

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListBinding(View root) {
        // With one slot and no id table, slot 0 holds the tagged view, which must be a
        // RecyclerView or the cast throws.
        super(null, root, (RecyclerView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        // Clears the binding tag once the view is mapped.
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending pass.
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
     * Every variable id is rejected.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
