/*
 * Binds the fragment_3d_image layout, exposing its single WebView. The public constructor maps a
 * 2-slot array: slot 0 is the root FrameLayout and slot 1 is the view with id web_view. The
 * inflate helpers create the view through inflateInternal with a caller-given parent. mDirtyFlags
 * is the only state: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;

/** The binding of fragment_3d_image: the web view that shows a product image's 3D page. */
public class Fragment3dImageBinding extends ViewDataBinding {
    /**
     * Holds only web_view at slot 1; the root takes slot 0 without an entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public final WebView webView;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public Fragment3dImageBinding(View root) {
        // Size 2 covers the root and the web view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private Fragment3dImageBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.webView = (WebView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass once the fields are set.
        invalidateAll();
    }

    public static Fragment3dImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the parent is used for layout params, and the view
        // is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Fragment3dImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<Fragment3dImageBinding>inflateInternal(inflater, R.layout.fragment_3d_image, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the same single bit other bindings write as 1L.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because the flag
            // starts at -1 and then becomes 1.
            return mDirtyFlags != 0L;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
