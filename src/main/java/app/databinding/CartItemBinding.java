/*
 * Abstract binding for a cart row that holds a root layout, a product image, a quantity view and
 * four text views, and offers static inflate helpers. The one-argument inflate fills in the
 * default binding component and hands off to the two-argument form. That form has ViewDataBinding
 * inflate the layout with no parent and without attaching it, so the caller must attach the
 * returned binding's root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CartItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ConstraintLayout rootLayout;

    public final ShapeableImageView ivProduct;

    public final QuantityItemView quantityView;

    public final ElmerioTextView titleView;

    public final ElmerioTextView priceView;

    public final ElmerioTextView oldPriceView;

    public final ElmerioTextView totalView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Four ElmerioTextView parameters come in a row. Swapped arguments would still compile but would
     * put prices and totals into the wrong fields.
     */
    public CartItemBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout
            , ShapeableImageView ivProduct
            , QuantityItemView quantityView
            , ElmerioTextView titleView
            , ElmerioTextView priceView
            , ElmerioTextView oldPriceView
            , ElmerioTextView totalView
    ) {
        // The 0 agrees with LOCAL_FIELD_COUNT, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivProduct = ivProduct;
        this.quantityView = quantityView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.totalView = totalView;
    }

    public static CartItemBinding inflate(LayoutInflater inflater) {
        // getDefaultComponent() returns whatever component was set globally through
        // DataBindingUtil, or null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, no parent layout parameters apply at
        // inflation time; the layout passed is section_info_product_option.
        return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.section_info_product_option, null, false, component);
    }
}
