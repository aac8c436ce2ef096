package databinding;

import app.databinding.WebViewBinding2;
import android.view.View;

import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;

public final class FragmentRegistrationWebViewBinding
        extends WebViewBinding2 {
    public long dirtyFlags;

    public FragmentRegistrationWebViewBinding(View view) {
        // There is a single slot and a null id map. Slot 0, the ElmerioWebView, is the only view
        // held, and it goes straight to the super constructor.
        super(null, view, (ElmerioWebView) androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
