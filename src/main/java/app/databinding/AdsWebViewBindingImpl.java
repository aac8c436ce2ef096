/*
 * Binds an ads and web-view layout whose root is a swipe-refresh container, mapping its views into
 * typed fields; it binds no variables. The constructor maps the views once, tags the root with
 * this binding and calls invalidateAll. invalidateAll marks work pending and requests a rebind.
 * executeBindings then only clears the flags, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.features.hostStoreFragment.views.AppAdsView;
import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;

public final class AdsWebViewBindingImpl extends AdsWebViewBinding {

    /**
     * Maps view ids to slots of the bindings array: the ads view goes to slot 1 and the web view
     * to slot 2. Slot 0, the swipe-refresh root, is found by its binding tag.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.elmerio.muraduc.R.id.app_ads_view, 1);
        sparseIntArray.put(com.elmerio.muraduc.R.id.web_view, 2);
    }

    public long pendingFlags;

    public AdsWebViewBindingImpl(View view) {
        // Three slots: the root plus the two views in the id map.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private AdsWebViewBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppAdsView) bindings[1], (SwipeRefreshLayout) bindings[0], (ElmerioWebView) bindings[2]);
        this.pendingFlags = -1L;
        swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
