/*
 * Binds the bottom tabs background layout's root; with no variables, the only state is the dirty
 * flag, which invalidateAll raises before requesting a rebind and executeBindings clears, so a
 * pass is reported pending from construction until it runs.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

/**
 * Binding of the root of view_custom_background_bottom_tabs; nothing else in the layout is mapped.
 */
public final class ViewCustomBackgroundBottomTabsBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public ViewCustomBackgroundBottomTabsBinding(View root) {
        // A single slot holding the root; with no id map, no child view gets a slot.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private ViewCustomBackgroundBottomTabsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks a pass pending, so executeBindings runs once after construction.
        invalidateAll();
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

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
