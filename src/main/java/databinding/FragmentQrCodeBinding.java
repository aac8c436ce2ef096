/*
 * Binds the QR code scan layout into the view fields of CameraStatusBinding: a CameraX
 * PreviewView, a SwipeRefreshLayout and a status label. The views come from a four-slot
 * mapBindings pass, with slot 0 as the ConstraintLayout root, and are passed up in slot order. No
 * variables are bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and read one flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.CameraStatusBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of fragment_qr_code: fills the views of CameraStatusBinding from the layout.
 */
public final class FragmentQrCodeBinding extends CameraStatusBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.status_label, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentQrCodeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentQrCodeBinding(View root, Object[] bindings) {
        // Casts follow slots 1, 2 and 3 and must match both the layout's view types and the
        // superclass parameter order.
        super(null, root, (PreviewView) bindings[1], (SwipeRefreshLayout) bindings[2], (ElmerioTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first executeBindings.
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
