/*
 * Binds fragment_app_preview_qr_code into the four views held by CameraBinding. mapBindings fills
 * 4 slots: the root ConstraintLayout at 0, title_view at 1, camera_preview at 2 and refresh_layout
 * at 3. The private constructor reorders them into the superclass arguments as title, container,
 * preview and refresh layout. The inflate helpers create the layout through inflateInternal, and
 * mDirtyFlags tracks only whether a pass is pending.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.CameraBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of fragment_app_preview_qr_code: fills the views of CameraBinding from the layout.
 */
public final class FragmentAppPreviewQrCodeBinding extends CameraBinding {
    /**
     * Each slot here must match the index cast in the superclass call.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.camera_preview, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentAppPreviewQrCodeBinding(View root) {
        // Size 4 is the root plus three mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentAppPreviewQrCodeBinding(View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 1 goes first and slot 0 second. A
        // swapped index would cast the wrong view and fail at run time with a ClassCastException.
        super(null, root, (ElmerioTextView) bindings[1], (ConstraintLayout) bindings[0], (PreviewView) bindings[2], (SwipeRefreshLayout) bindings[3]);
        // container is the superclass field filled from slot 0, the root layout.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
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

    public static FragmentAppPreviewQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppPreviewQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passes the caller's parent and attachToRoot straight to inflateInternal.
        return ViewDataBinding.<FragmentAppPreviewQrCodeBinding>inflateInternal(inflater, R.layout.fragment_app_preview_qr_code, root, attachToRoot, component);
    }
}
