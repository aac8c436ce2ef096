package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.ElmerioWebView;

/**
 * Binding for a layout with a root ConstraintLayout and one ElmerioWebView. Both references are
 * final.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout rootLayout;
    public final ElmerioWebView webView;

    /**
     * Arguments come as obj, view, root, then web view. WebViewBindingImpl passes slots 0 and 1 in
     * that order.
     */
    public WebViewBinding(Object obj, View view, ConstraintLayout constraintLayout, ElmerioWebView elmerioWebView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.webView = elmerioWebView;
    }
}
