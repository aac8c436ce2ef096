/*
 * Wraps a single ElmerioWebView, taken from slot 0 of mapBindings, in a WebViewBinding. It then
 * untags the web view, stores itself on the passed view and calls invalidateAll. A pass only
 * resets pendingFlags, and nothing is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;

public final class ViewWeightAndSizeTableBinding extends WebViewBinding {

    public long pendingFlags;

    /**
     * super runs first, so pendingFlags holds 0 until it is set to -1 and then to 1 by
     * invalidateAll.
     */
    public ViewWeightAndSizeTableBinding(View view) {
        // Only one slot is requested and no id map is passed; slot 0 is cast to the web view.
        super(null, view, null, (ElmerioWebView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.pendingFlags = -1L;
        // webView is the superclass field holding the view cast from slot 0.
        webView.setTag(null);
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
