/*
 * Binds view_receiver_information, exposing its SwitchCompat and a User field. The constructor
 * maps the root and switch_view, stores itself on the root and calls invalidateAll.
 * executeBindings only clears the dirty flag, so it sets nothing on the switch from user.
 * setVariable refuses every id.
 */
package app.databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.User;
import com.elmerio.muraduc.R;

/**
 * Binding of view_receiver_information: its root and the switch of the gift sheet's receiver, with the signed-in user.
 */
public final class ViewReceiverInformationBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // switch_view maps to slot 1, and the FrameLayout root takes slot 0.
        sViewsWithIds.put(R.id.switch_view, 1);
    }

    public long mDirtyFlags = -1L;
    public final SwitchCompat switchView;
    /**
     * Plain public field that setVariable does not cover, so it is assigned directly.
     */
    public User user;

    public ViewReceiverInformationBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ViewReceiverInformationBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Cast from slot 1; throws ClassCastException if switch_view is not a SwitchCompat.
        this.switchView = (SwitchCompat) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    /**
     * False for every id; observed fields are also not tracked, since 0 was passed to the
     * superclass.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
