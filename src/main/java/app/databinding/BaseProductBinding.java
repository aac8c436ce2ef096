/*
 * Exposes the views that product cells style (the icons, the two constraint layouts, the discount
 * and the price) as fields of one base, so code that styles a cell can work with any binding that
 * extends it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the styled views of a product cell. tvDiscount is null in the layouts that have no discount
 * label.
 */
public abstract class BaseProductBinding extends ViewDataBinding {
    public final ElmerioIcons iconsView;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout rootView;
    public final ElmerioTextView tvDiscount;
    public final ElmerioAutoTextSizeView tvPrice;

    /**
     * The two ConstraintLayouts are matched by position: the first becomes layoutContent and the
     * second rootView.
     */
    public BaseProductBinding(Object obj, View view, ElmerioIcons elmerioIcons, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ElmerioTextView elmerioTextView, ElmerioAutoTextSizeView elmerioAutoTextSizeView) {
        super(obj, view, 0);
        this.iconsView = elmerioIcons;
        this.layoutContent = constraintLayout;
        this.rootView = constraintLayout2;
        this.tvDiscount = elmerioTextView;
        this.tvPrice = elmerioAutoTextSizeView;
    }
}
