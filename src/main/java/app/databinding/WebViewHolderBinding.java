package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.views.ElmerioWebView;

/**
 * Plain holder with no dirty flags or rebinding. Both views are fixed when it is constructed.
 */
public final class WebViewHolderBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final ElmerioWebView webView;

    public WebViewHolderBinding(FrameLayout rootView, ElmerioWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
