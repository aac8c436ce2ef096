/*
 * Abstract binding for a product details section that exposes nineteen final fields, all assigned
 * once in the constructor, with static inflate helpers. The fields are two like buttons, layouts,
 * a page indicator, rating views, text views and a nested badges binding. The three-argument
 * inflate supplies the default binding component and hands off to the four-argument form, which
 * has ViewDataBinding inflate section_product_info into the given parent according to the attach
 * flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Abstract binding for the product details screen. viewBadges is a nested binding rather than
 * a view.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final LikeButton favoriteButton;

    public final LikeButton wishlistButton;

    public final LinearLayoutCompat contentLayout;

    public final AppCompatImageView brandLogoView;

    public final ConstraintLayout rootLayout;

    public final PagerIndicator pagerIndicator;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View ratingLineView;

    public final RecyclerView thumbnailList;

    public final SimpleRatingBar ratingBar;

    /**
     * An ElmerioAutoTextSizeView rather than an ElmerioTextView, so it sits just before the run of
     * same-typed text parameters.
     */
    public final ElmerioAutoTextSizeView priceView;

    public final ElmerioTextView titleView;

    public final ElmerioTextView subtitleView;

    public final ElmerioTextView oldPriceView;

    public final ElmerioTextView discountView;

    public final ElmerioTextView stockView;

    public final ElmerioTextView brandView;

    public final ElmerioTextView descriptionView;

    public final ElmerioTextView quantityLabel;

    /**
     * Final, so the nested binding passed in at construction stays for this object's lifetime. If
     * null is passed, it stays null.
     */
    public final ProductPromotionBinding viewBadges;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter types repeat: two LikeButtons and eight ElmerioTextViews. Arguments passed in
     * the wrong order would still compile and land in the wrong fields, so callers must keep this
     * exact order.
     */
    public ProductDetailsBinding(Object _bindingComponent, View _root
            , LikeButton favoriteButton
            , LikeButton wishlistButton
            , LinearLayoutCompat contentLayout
            , AppCompatImageView brandLogoView
            , ConstraintLayout rootLayout
            , PagerIndicator pagerIndicator
            , View ratingLineView
            , RecyclerView thumbnailList
            , SimpleRatingBar ratingBar
            , ElmerioAutoTextSizeView priceView
            , ElmerioTextView titleView
            , ElmerioTextView subtitleView
            , ElmerioTextView oldPriceView
            , ElmerioTextView discountView
            , ElmerioTextView stockView
            , ElmerioTextView brandView
            , ElmerioTextView descriptionView
            , ElmerioTextView quantityLabel
            , ProductPromotionBinding viewBadges
    ) {
        // The 0 matches LOCAL_FIELD_COUNT: there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.favoriteButton = favoriteButton;
        this.wishlistButton = wishlistButton;
        this.contentLayout = contentLayout;
        this.brandLogoView = brandLogoView;
        this.rootLayout = rootLayout;
        this.pagerIndicator = pagerIndicator;
        this.ratingLineView = ratingLineView;
        this.thumbnailList = thumbnailList;
        this.ratingBar = ratingBar;
        this.priceView = priceView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.oldPriceView = oldPriceView;
        this.discountView = discountView;
        this.stockView = stockView;
        this.brandView = brandView;
        this.descriptionView = descriptionView;
        this.quantityLabel = quantityLabel;
        this.viewBadges = viewBadges;
    }

    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent() returns the component set globally through DataBindingUtil, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root supplies
        // only layout parameters and the caller adds the view.
        return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.section_product_info, root, attachToRoot, component);
    }
}
