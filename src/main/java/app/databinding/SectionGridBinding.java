/*
 * Holds the views of a titled grid section: an arrow image, the container layout, the grid's
 * RecyclerView and the title text, stored as the constructor receives them. It declares no bound
 * variables or inflate helpers and registers zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class SectionGridBinding extends ViewDataBinding {

  public static final int NONE;

  public final ImageView arrowIcon;

  public final ConstraintLayout sectionContainer;

  public final RecyclerView gridList;

  public final ElmerioTextView sectionTitle;

  static {
    NONE = 0;
  }

  public SectionGridBinding(Object _bindingComponent, View _root,
      ImageView arrowIcon, ConstraintLayout sectionContainer, RecyclerView gridList,
      ElmerioTextView sectionTitle) {
    super(_bindingComponent, _root, 0);
    this.arrowIcon = arrowIcon;
    this.sectionContainer = sectionContainer;
    this.gridList = gridList;
    this.sectionTitle = sectionTitle;
  }
}
