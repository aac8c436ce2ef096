/*
 * Holds typed references to a form layout's two buttons and three text inputs, for email, cart id
 * and phone, stored as the constructor receives them. Zero observable fields are passed to the
 * base class, and the class declares no bound variables or inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elmerio.views.widgets.ElmerioEditText;

public abstract class CouponFormBinding extends ViewDataBinding {

  public final MaterialButton btnClearCache;

  public final MaterialButton btnSelectBaseUrl;

  public final ElmerioEditText emailInput;

  public final ElmerioEditText cartIdInput;

  public final ElmerioEditText phoneInput;

  public CouponFormBinding(Object _bindingComponent, View _root,
      MaterialButton btnClearCache, MaterialButton btnSelectBaseUrl, ElmerioEditText emailInput,
      ElmerioEditText cartIdInput, ElmerioEditText phoneInput) {
    super(_bindingComponent, _root, 0);
    this.btnClearCache = btnClearCache;
    this.btnSelectBaseUrl = btnSelectBaseUrl;
    this.emailInput = emailInput;
    this.cartIdInput = cartIdInput;
    this.phoneInput = phoneInput;
  }
}
