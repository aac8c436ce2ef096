/*
 * Holds an item's overlay icon, image and switch. The constructor stores its iconView argument in
 * btnPlayOverlay and its avatarImage argument in ivImage, so callers must pass them in that order.
 * Zero observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;

public abstract class SwitchItemBinding extends ViewDataBinding {

  public static final int NONE;

  public final ElmerioIcons btnPlayOverlay;

  public final ShapeableImageView ivImage;

  public final Switch toggleSwitch;

  static {
    NONE = 0;
  }

  public SwitchItemBinding(Object _bindingComponent, View _root,
      ElmerioIcons iconView, ShapeableImageView avatarImage, Switch toggleSwitch) {
    super(_bindingComponent, _root, 0);
    this.btnPlayOverlay = iconView;
    this.ivImage = avatarImage;
    this.toggleSwitch = toggleSwitch;
  }
}
