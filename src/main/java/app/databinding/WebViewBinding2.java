/*
 * Holds the single web view of the registration web-view layout. The short inflate supplies the
 * default binding component. The other inflates R.layout.fragment_registration_web_view through
 * the data-binding library, which returns the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.ElmerioWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {

  public static final int NONE;

  public final ElmerioWebView webView;

  static {
    NONE = 0;
  }

  /**
   * Stores the web view only and registers zero observable fields.
   */
  public WebViewBinding2(Object _bindingComponent, View _root,
      ElmerioWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WebViewBinding2>inflateInternal(inflater, R.layout.fragment_registration_web_view, root, attachToRoot, component);
    }
}
