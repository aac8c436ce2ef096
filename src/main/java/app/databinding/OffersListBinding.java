/*
 * Holds a single RecyclerView for an offers list, stored by the constructor. Zero observable
 * fields are given to the base class, and no variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OffersListBinding extends ViewDataBinding {

  public static final int NONE;

  public final RecyclerView offersList;

  static {
    NONE = 0;
  }

  public OffersListBinding(Object _bindingComponent, View _root,
      RecyclerView offersList) {
    super(_bindingComponent, _root, 0);
    this.offersList = offersList;
  }
}
