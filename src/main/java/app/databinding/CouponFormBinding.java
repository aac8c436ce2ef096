package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elmerio.views.widgets.ElmerioEditText;

public abstract class CouponFormBinding extends ViewDataBinding {

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final ElmerioEditText emailInput;

  public final ElmerioEditText nameInput;

  public final ElmerioEditText phoneInput;

  /**
   * Two buttons and three inputs, in this parameter order; all five are final and fixed once the
   * constructor returns.
   */
  public CouponFormBinding(Object _bindingComponent, View _root,
      MaterialButton firstButton, MaterialButton secondButton, ElmerioEditText emailInput,
      ElmerioEditText nameInput, ElmerioEditText phoneInput) {
    super(_root, 0, _bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
  }
}
