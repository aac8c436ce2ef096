/*
 * Gives the cart total view its fourteen child views as typed fields, plus a LanguageWords field.
 * It has no inflate methods, so a subclass built from the layout passes the views to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Holds the views of the cart total: coupon and loyalty points rows, their messages, the total and the button.
 */
public abstract class CartSummaryBindingBase extends ViewDataBinding {
    public final ElmerioButtonView btnCompleteOrder;
    /**
     * The add coupon, exchange points and remove coupon actions are ElmerioTextViews, unlike the
     * complete order action, which is an ElmerioButtonView.
     */
    public final ElmerioTextView btnAddCoupon;
    public final ElmerioTextView btnExchangePoints;
    public final ElmerioTextView btnRemoveCoupon;
    public final ConstraintLayout layoutCoupon;
    public final ConstraintLayout layoutLoyaltyPoints;
    /**
     * Both can't-use messages are text-with-icon views, separate from the plain text views for the
     * coupon and exchange messages.
     */
    public final ElmerioTextWithIconView tvCantUseCoupon;
    public final ElmerioTextWithIconView tvCantUseLoyaltyPoints;
    public final ElmerioTextView tvCartTotal;
    public final ElmerioTextView tvCouponMessage;
    public final ElmerioTextView tvExchangeMessage;
    public final ElmerioTextWithIconView tvLoyaltyPointsTitle;
    public final ElmerioTextWithIconView tvLoyaltyPoints;
    public final ElmerioTextWithIconView tvFinalTotal;

    /**
     * Public and not set by the constructor, so it stays null until assigned.
     */
    public LanguageWords words;

    /**
     * Many arguments share a type, ElmerioTextView or ElmerioTextWithIconView, so only their order
     * assigns each field, and that order matches the field order above.
     */
    public CartSummaryBindingBase(Object _bindingComponent, View _root
            , ElmerioButtonView btnCompleteOrder
            , ElmerioTextView btnAddCoupon
            , ElmerioTextView btnExchangePoints
            , ElmerioTextView btnRemoveCoupon
            , ConstraintLayout layoutCoupon
            , ConstraintLayout layoutLoyaltyPoints
            , ElmerioTextWithIconView tvCantUseCoupon
            , ElmerioTextWithIconView tvCantUseLoyaltyPoints
            , ElmerioTextView tvCartTotal
            , ElmerioTextView tvCouponMessage
            , ElmerioTextView tvExchangeMessage
            , ElmerioTextWithIconView tvLoyaltyPointsTitle
            , ElmerioTextWithIconView tvLoyaltyPoints
            , ElmerioTextWithIconView tvFinalTotal) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.btnCompleteOrder = btnCompleteOrder;
        this.btnAddCoupon = btnAddCoupon;
        this.btnExchangePoints = btnExchangePoints;
        this.btnRemoveCoupon = btnRemoveCoupon;
        this.layoutCoupon = layoutCoupon;
        this.layoutLoyaltyPoints = layoutLoyaltyPoints;
        this.tvCantUseCoupon = tvCantUseCoupon;
        this.tvCantUseLoyaltyPoints = tvCantUseLoyaltyPoints;
        this.tvCartTotal = tvCartTotal;
        this.tvCouponMessage = tvCouponMessage;
        this.tvExchangeMessage = tvExchangeMessage;
        this.tvLoyaltyPointsTitle = tvLoyaltyPointsTitle;
        this.tvLoyaltyPoints = tvLoyaltyPoints;
        this.tvFinalTotal = tvFinalTotal;
    }
}
