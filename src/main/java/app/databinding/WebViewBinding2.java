package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.ElmerioWebView;

/**
 * Holds only the web view; there is no data variable, so binding sets nothing.
 */
public abstract class WebViewBinding2 extends ViewDataBinding {

  public static final int NONE;

  public final ElmerioWebView webView;

  static {
    NONE = 0;
  }

  public WebViewBinding2(Object _bindingComponent, View _root,
      ElmerioWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
