package app.databinding;

import android.view.View;

import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;

public final class WebViewBinding3
        extends WebViewBinding2 {
    public long dirtyFlags;

    public WebViewBinding3(View view) {
        // There is a single slot and a null id map. Slot 0, the ElmerioWebView, is the only view
        // held, and it goes straight to the super constructor.
        super(null, view, (ElmerioWebView) androidx.databinding.e_2.R(view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        P();
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean N() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void P() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        S();
    }
}
