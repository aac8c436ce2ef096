package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the product summary views plus a nested promotion binding. Every field is final and set
 * once.
 */
public abstract class ProductSummaryBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LikeButton likeButton;
    public final LikeButton wishButton;
    public final LinearLayoutCompat attributesContainer;
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final QuantityItemView quantityView;
    public final RecyclerView imagesList;
    public final RecyclerView reviewsList;
    public final SimpleRatingBar ratingBar;
    public final ElmerioAutoTextSizeView autoTextSizeView;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView oldPriceText;
    public final ElmerioTextView discountText;
    public final ElmerioTextView stockText;
    public final ElmerioTextView brandText;
    public final ElmerioTextView skuText;
    public final ElmerioTextView descriptionText;
    public final ProductPromotionBinding promotion;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional. Two LikeButtons, two RecyclerViews and nine ElmerioTextViews share
     * types, so a swapped pair compiles and binds the wrong view.
     */
    public ProductSummaryBaseBinding(Object obj, View view, LikeButton likeButton, LikeButton wishButton, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, QuantityItemView quantityItemView, RecyclerView recyclerView, RecyclerView recyclerView2, SimpleRatingBar simpleRatingBar, ElmerioAutoTextSizeView elmerioAutoTextSizeView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8, ElmerioTextView elmerioTextView9, ProductPromotionBinding productPromotionBinding) {
        super(obj, view, 0);
        this.likeButton = likeButton;
        this.wishButton = wishButton;
        this.attributesContainer = linearLayoutCompat;
        this.imageView = appCompatImageView;
        this.container = constraintLayout;
        this.quantityView = quantityItemView;
        this.imagesList = recyclerView;
        this.reviewsList = recyclerView2;
        this.ratingBar = simpleRatingBar;
        this.autoTextSizeView = elmerioAutoTextSizeView;
        // titleText through descriptionText take elmerioTextView to elmerioTextView9 in order, so
        // subclass arguments must keep this order.
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.priceText = elmerioTextView3;
        this.oldPriceText = elmerioTextView4;
        this.discountText = elmerioTextView5;
        this.stockText = elmerioTextView6;
        this.brandText = elmerioTextView7;
        this.skuText = elmerioTextView8;
        this.descriptionText = elmerioTextView9;
        this.promotion = productPromotionBinding;
    }

    public static ProductSummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductSummaryBaseBinding>inflateInternal(inflater, R.layout.section_product_info_new_design, root, attachToRoot, component);
    }
}
