/*
 * Holds the views of one tab item: its container layout, the TabView, the icon and the title text,
 * stored by the constructor in the order given. No variables are bound and the base class gets
 * zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.tapView.TabView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class TabItemBinding extends ViewDataBinding {

  public static final int NONE;

  public final ConstraintLayout container;

  public final TabView tabView;

  public final ElmerioIcons tabIcon;

  public final ElmerioTextView tabTitle;

  static {
    NONE = 0;
  }

  public TabItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TabView tabView, ElmerioIcons tabIcon, ElmerioTextView tabTitle) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.tabView = tabView;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }
}
