package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.muraduc.R;

public final class PlainLayoutBindingImpl extends PlaceholderBinding  {

    /**
     * Starts with all bits set. The constructor's call to invalidateAll replaces that with 0x1L, and hasPendingBindings reports
     * pending work until executeBindings stores 0.
     */
    public long dirtyFlags = -1L;

    public PlainLayoutBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private PlainLayoutBindingImpl(View root, Object[] bindings) {
        super(root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This layout has a single flag bit. executeBindings clears it without binding any values.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
