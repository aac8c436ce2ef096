/*
 * Holds typed references to a ConstraintLayout container, an icon view and a message text view,
 * with no data variable or inflate helper; MessageBannerBinding, for one, passes its root layout
 * in as the container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class IconTextLayoutBinding
        extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ElmerioIcons imgIcon;

    @NonNull
    public final ElmerioTextView tvMessage;

    public static final int DEFAULT_VALUE = 0;

    public IconTextLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout container, ElmerioIcons imgIcon, ElmerioTextView tvMessage) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.imgIcon = imgIcon;
        this.tvMessage = tvMessage;

    }
}
