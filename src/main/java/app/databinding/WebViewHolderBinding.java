/*
 * View binding for a layout whose root is a FrameLayout holding an ElmerioWebView. bind looks the
 * web view up by id and builds the binding, and getRoot returns the stored root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmerio.muraduc.R;
import com.elmerio.views.ElmerioWebView;

public final class WebViewHolderBinding implements ViewBinding {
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

    public static WebViewHolderBinding bind(View rootView) {
        int id = R.id.web_view;
        // Searches rootView's children for R.id.web_view. A missing view throws
        // NullPointerException naming the resource, and a root that is not a FrameLayout fails the
        // cast.
        ElmerioWebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new WebViewHolderBinding((FrameLayout) rootView, webView);
    }

}
