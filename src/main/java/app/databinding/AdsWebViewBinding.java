/*
 * Typed holder for the views of sheet_fragment_payment, so the sheet can reach the ads view, the
 * refresh layout and the web view directly. The static inflate methods build it from the layout,
 * and the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.features.hostStoreFragment.views.AppAdsView;
import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;

/**
 * Holds the views of the payment sheet: the ads view and the payment web view inside a refresh layout.
 */
public abstract class AdsWebViewBinding extends ViewDataBinding {
    public final AppAdsView adsView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ElmerioWebView webView;

    public AdsWebViewBinding(Object _bindingComponent, View _root
            , AppAdsView adsView
            , SwipeRefreshLayout swipeRefresh
            , ElmerioWebView webView) {
        // No observable fields are tracked, hence the 0.
        super(_bindingComponent, _root, 0);
        this.adsView = adsView;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    /**
     * Passes DataBindingUtil's default component, so callers need not supply one.
     */
    public static AdsWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdsWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AdsWebViewBinding>inflateInternal(inflater, R.layout.sheet_fragment_payment, root, attachToRoot, component);
    }
}
