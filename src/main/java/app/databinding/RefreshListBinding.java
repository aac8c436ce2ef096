package app.databinding;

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
   * Stores the list and its refresh layout as passed; both stay fixed, and no data variable is
   * declared.
   */
  public RefreshListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
