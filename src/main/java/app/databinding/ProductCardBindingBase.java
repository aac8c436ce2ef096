/*
 * Binding base for section_product_info_digital_cards, the product info block of a digital card: a
 * share (like) button, the product image, a quantity picker, the container, and text views for
 * name, details, tax, regular price, current price, and remaining and sold quantities. The
 * constructor only stores the views it is given, in parameter order, and sets no text or
 * listeners. Instances come from inflate, which inflates the layout through the data binding
 * runtime; the three-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.like.LikeButton;

/**
 * Holds the views of the product info section for digital cards.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
    public final LikeButton btnShare;
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout productContainer;
    public final QuantityItemView quantityView;
    public final ElmerioTextView tvDetails;
    public final ElmerioTextView tvTax;
    public final ElmerioTextView tvRegularPrice;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvRemainingQuantity;
    public final ElmerioTextView tvSoldQuantity;

    public ProductCardBindingBase(Object _bindingComponent, View _root
            , LikeButton btnShare
            , ShapeableImageView ivProduct
            , ConstraintLayout productContainer
            , QuantityItemView quantityView
            , ElmerioTextView tvDetails
            , ElmerioTextView tvTax
            , ElmerioTextView tvRegularPrice
            , ElmerioTextView tvPrice
            , ElmerioTextView tvName
            , ElmerioTextView tvRemainingQuantity
            , ElmerioTextView tvSoldQuantity) {
        // The trailing 0 is the count of observable local fields; none are tracked, so every view
        // is filled by calling code, not by the binding.
        super(_bindingComponent, _root, 0);
        this.btnShare = btnShare;
        this.ivProduct = ivProduct;
        this.productContainer = productContainer;
        this.quantityView = quantityView;
        this.tvDetails = tvDetails;
        this.tvTax = tvTax;
        this.tvRegularPrice = tvRegularPrice;
        this.tvPrice = tvPrice;
        this.tvName = tvName;
        this.tvRemainingQuantity = tvRemainingQuantity;
        this.tvSoldQuantity = tvSoldQuantity;
    }

    public static ProductCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the view to the caller while root still resolves the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductCardBindingBase>inflateInternal(inflater, R.layout.section_product_info_digital_cards, root, attachToRoot, component);
    }
}
