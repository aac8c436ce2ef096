/*
 * Holds the two text views of an option row, the option name and the value name, stored as the
 * constructor receives them. No variables are bound and zero observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class OptionRowBinding extends ViewDataBinding {

  public static final int NONE;

  public final ElmerioTextView optionName;

  public final ElmerioTextView valueName;

  static {
    NONE = 0;
  }

  public OptionRowBinding(Object _bindingComponent, View _root,
      ElmerioTextView optionName, ElmerioTextView valueName) {
    super(_bindingComponent, _root, 0);
    this.optionName = optionName;
    this.valueName = valueName;
  }
}
