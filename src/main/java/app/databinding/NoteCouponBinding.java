/*
 * Holds the views of the add-coupon sheet: a send button, a note input and its label. The short
 * inflate supplies the default binding component. The other inflates
 * R.layout.sheet_fragment_add_cuopon through the data-binding library, which returns the concrete
 * binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class NoteCouponBinding extends ViewDataBinding {

  public static final int NONE;

  public final ElmerioButtonView sendButton;

  public final ElmerioEditText noteInput;

  public final ElmerioTextView noteLabel;

  static {
    NONE = 0;
  }

  /**
   * Only stores the three views and registers zero observable fields with the base class.
   */
  public NoteCouponBinding(Object _bindingComponent, View _root,
      ElmerioButtonView sendButton, ElmerioEditText noteInput, ElmerioTextView noteLabel) {
    super(_bindingComponent, _root, 0);
    this.sendButton = sendButton;
    this.noteInput = noteInput;
    this.noteLabel = noteLabel;
  }

    public static NoteCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoteCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NoteCouponBinding>inflateInternal(inflater, R.layout.sheet_fragment_add_cuopon, root, attachToRoot, component);
    }
}
