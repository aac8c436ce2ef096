package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Holds the web view screen: an icon, the container and the ElmerioWebView, each set once in the
 * constructor.
 */
public abstract class WebViewBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioIcons icons;
    public final ConstraintLayout container;
    public final ElmerioWebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewBaseBinding(Object obj, View view, ElmerioIcons elmerioIcons, ConstraintLayout container, ElmerioWebView elmerioWebView) {
        super(obj, view, 0);
        this.icons = elmerioIcons;
        this.container = container;
        this.webView = elmerioWebView;
    }
}
