/*
 * Binds view_app_preview by mapping the root FrameLayout and the permission-request
 * MaterialButton, and binds no data. Unlike the other bindings here, the class is not final and
 * its executeBindings stays protected. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, tells hasPendingBindings whether a pass is due.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.google.android.material.button.MaterialButton;

/** The binding of view_app_preview: the preview form's button that asks for the camera. */
public class ViewAppPreviewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_request_permission, 1);
    }

    public final MaterialButton btnRequestPermission;
    public long mDirtyFlags = -1L;

    public ViewAppPreviewBinding(View root) {
        // Slot 0 is the root, slot 1 the button found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ViewAppPreviewBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // The cast must match the type of btn_request_permission in the layout, or construction
        // fails with a ClassCastException.
        this.btnRequestPermission = (MaterialButton) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the new binding pending until its first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound: a pass only clears the flags.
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
