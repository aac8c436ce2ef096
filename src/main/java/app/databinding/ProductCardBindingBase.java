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
    public final LikeButton btnLike;
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout productContainer;
    public final QuantityItemView quantityView;
    public final ElmerioTextView tvDetails;
    public final ElmerioTextView tvBadge;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvRemainingQuantity;
    public final ElmerioTextView tvSoldTimes;

    public ProductCardBindingBase(Object _bindingComponent, View _root
            , LikeButton btnLike
            , ShapeableImageView ivProduct
            , ConstraintLayout productContainer
            , QuantityItemView quantityView
            , ElmerioTextView tvDetails
            , ElmerioTextView tvBadge
            , ElmerioTextView tvPreviousPrice
            , ElmerioTextView tvPrice
            , ElmerioTextView tvProductName
            , ElmerioTextView tvRemainingQuantity
            , ElmerioTextView tvSoldTimes) {
        super(_bindingComponent, _root, 0);
        this.btnLike = btnLike;
        this.ivProduct = ivProduct;
        this.productContainer = productContainer;
        this.quantityView = quantityView;
        this.tvDetails = tvDetails;
        this.tvBadge = tvBadge;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvRemainingQuantity = tvRemainingQuantity;
        this.tvSoldTimes = tvSoldTimes;
    }

    public static ProductCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductCardBindingBase>inflateInternal(inflater, R.layout.section_product_info_digital_cards, root, attachToRoot, component);
    }
}
