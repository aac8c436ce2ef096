/*
 * Abstract binding that keeps the title, arrow icon and container of the points section for a
 * concrete subclass to fill. It watches no observable fields and has no inflate helper.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the loyalty points change section.
 */
public abstract class LoyaltyPointsBindingBase extends ViewDataBinding {
    public final ElmerioTextView tvPointsTitle;
    public final ElmerioIcons ivArrowIcon;
    public final ConstraintLayout container;

    public LoyaltyPointsBindingBase(Object _bindingComponent, View _root
            , ElmerioTextView tvPointsTitle
            , ElmerioIcons ivArrowIcon
            , ConstraintLayout container) {
        // Zero local fields: the section registers no observable values.
        super(_bindingComponent, _root, 0);
        this.tvPointsTitle = tvPointsTitle;
        this.ivArrowIcon = ivArrowIcon;
        this.container = container;
    }
}
