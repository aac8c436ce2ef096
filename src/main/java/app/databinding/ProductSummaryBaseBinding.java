/*
 * Base binding for the product info section, which subclasses construct with their mapped views
 * and then fill in with binding logic. The two static inflate methods inflate
 * section_product_info_new_design through the data binding library and return the result typed as
 * this base class, so the binding generated for that layout must extend this class.
 */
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
 * Holds the product summary views plus a nested viewBadges binding. Every field is final and set
 * once.
 */
public abstract class ProductSummaryBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time instead of copying 0 in.
     */
    public static final int DEFAULT_VALUE;
    public final LikeButton likeButton;
    public final LikeButton btnShare;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView brandView;
    public final ConstraintLayout rootLayout;
    public final QuantityItemView quantityView;
    public final RecyclerView imagesList;
    public final RecyclerView reviewsList;
    public final SimpleRatingBar ratingBar;
    public final ElmerioAutoTextSizeView autoTextSizeView;
    public final ElmerioTextView taxText;
    public final ElmerioTextView oldPriceView;
    public final ElmerioTextView priceView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView ratingText;
    public final ElmerioTextView reviewCount;
    public final ElmerioTextView remainingQuantity;
    public final ElmerioTextView soldQuantity;
    public final ElmerioTextView promotionSubtitle;
    /**
     * A binding, not a view: the badges sub-layout keeps its own binding object, which is passed
     * in as the last argument.
     */
    public final ProductPromotionBinding viewBadges;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional. Two LikeButtons, two RecyclerViews and nine ElmerioTextViews share
     * types, so a swapped pair compiles and binds the wrong view.
     */
    public ProductSummaryBaseBinding(Object obj, View view, LikeButton likeButton, LikeButton btnShare, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, QuantityItemView quantityItemView, RecyclerView recyclerView, RecyclerView recyclerView2, SimpleRatingBar simpleRatingBar, ElmerioAutoTextSizeView elmerioAutoTextSizeView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8, ElmerioTextView elmerioTextView9, ProductPromotionBinding productPromotionBinding) {
        // 0 local fields: this base tracks no observable data.
        super(obj, view, 0);
        this.likeButton = likeButton;
        this.btnShare = btnShare;
        this.contentLayout = linearLayoutCompat;
        this.brandView = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.quantityView = quantityItemView;
        this.imagesList = recyclerView;
        this.reviewsList = recyclerView2;
        this.ratingBar = simpleRatingBar;
        this.autoTextSizeView = elmerioAutoTextSizeView;
        // taxText through promotionSubtitle take elmerioTextView to elmerioTextView9 in order, so
        // subclass arguments must keep this order.
        this.taxText = elmerioTextView;
        this.oldPriceView = elmerioTextView2;
        this.priceView = elmerioTextView3;
        this.titleView = elmerioTextView4;
        this.ratingText = elmerioTextView5;
        this.reviewCount = elmerioTextView6;
        this.remainingQuantity = elmerioTextView7;
        this.soldQuantity = elmerioTextView8;
        this.promotionSubtitle = elmerioTextView9;
        this.viewBadges = productPromotionBinding;
    }

    /**
     * Passes whatever default component DataBindingUtil currently holds to the four-argument
     * overload.
     */
    public static ProductSummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument only fixes the return type; if the layout's binding is not a
        // ProductSummaryBaseBinding, a ClassCastException is thrown on return.
        return ViewDataBinding.<ProductSummaryBaseBinding>inflateInternal(inflater, R.layout.section_product_info_new_design, root, attachToRoot, component);
    }
}
