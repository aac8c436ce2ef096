/*
 * Binding base for cell_product_group, one product row in a product group: the product image, the
 * row layout, the name text and the price text. Instances come from inflate, which inflates that
 * layout through the data binding runtime; the three-argument form supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of a product row in a product group: image, name and price.
 */
public abstract class ProductPriceBindingBase extends ViewDataBinding {
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout productLayout;
    public final ElmerioTextView ivProductName;
    public final ElmerioTextView priceTv;

    /**
     * Arguments are taken by position: image, row layout, then the name text before the price
     * text; swapping the last two would put the name in priceTv.
     */
    public ProductPriceBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        // Zero observable local fields, so the row's texts and image are set by calling code.
        super(obj, view, 0);
        this.ivProduct = shapeableImageView;
        this.productLayout = constraintLayout;
        this.ivProductName = elmerioTextView;
        this.priceTv = elmerioTextView2;
    }

    public static ProductPriceBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductPriceBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductPriceBindingBase>inflateInternal(inflater, R.layout.cell_product_group, root, attachToRoot, component);
    }
}
