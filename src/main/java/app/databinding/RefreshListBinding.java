/*
 * Holds the list and swipe-refresh views of the loyalty program screen layout. The short inflate
 * supplies the default binding component. The other inflates R.layout.fragment_loyalty_program
 * through the data-binding library, which builds the concrete binding and attaches it to root when
 * attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

  public static final int NONE;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  static {
    NONE = 0;
  }

  /**
   * Only stores the two views; zero observable fields are registered with the base class.
   */
  public RefreshListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program, root, attachToRoot, component);
    }
}
