/*
 * Holds the views of a list screen with a swipe-refresh container, an empty-state view and a
 * languageWords field for bound text. The two inflate methods are the entry points. The short one
 * supplies the default binding component. The other inflates R.layout.fragment_brand_details
 * through the data-binding library, which creates the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmptyStateView;

public abstract class EmptyStateListBinding extends ViewDataBinding {

  public static final int NONE;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final EmptyStateView emptyStateView;

  public LanguageWords languageWords;

  static {
    NONE = 0;
  }

  /**
   * Here the root view comes first and the component last, unlike the other bindings. The
   * component is still passed first to the base constructor.
   */
  public EmptyStateListBinding(View _root, ConstraintLayout rootLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      EmptyStateView emptyStateView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = refreshLayout;
    this.emptyStateView = emptyStateView;
  }

  public static EmptyStateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyStateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmptyStateListBinding>inflateInternal(inflater, R.layout.fragment_brand_details, root, attachToRoot, component);
  }
}
