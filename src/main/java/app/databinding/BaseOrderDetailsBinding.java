/*
 * Abstract data-binding base for the order details layout, fragment_order_details. It keeps final
 * references to twenty-seven views: price rows, text fields for order, customer and payment data,
 * a swipe-refresh container, an items RecyclerView and several containers. A concrete subclass
 * maps the inflated views and passes them in constructor order. The static inflate methods build
 * such a binding through the data binding library. The mutable languageWords field is the one
 * binding variable declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class BaseOrderDetailsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final ElmerioTextWithIconView paymentMethodView;


    public final PriceView subtotalPrice;


    public final PriceView shippingPrice;


    public final ElmerioIcons statusIcon;


    public final ShapeableImageView productImage;


    public final ConstraintLayout summaryContainer;


    public final ConstraintLayout itemsContainer;


    public final RecyclerView itemsRecycler;


    public final PriceView discountPrice;


    public final PriceView taxPrice;


    public final SwipeRefreshLayout refreshLayout;


    public final PriceView totalPrice;


    public final ElmerioTextView orderNumberText;


    public final PriceView grandTotalPrice;


    public final ElmerioTextView dateText;


    public final ElmerioTextView statusText;


    public final ElmerioTextWithIconView trackingView;


    public final ElmerioTextView customerNameText;


    public final ElmerioTextView addressText;


    public final ElmerioTextView phoneText;


    public final ElmerioTextView emailText;


    public final ElmerioTextView paymentText;


    public final ElmerioTextView couponText;


    public final ElmerioTextView notesText;


    public final ElmerioTextView cancelText;


    public final View dividerView;

    /**
     * Parameter order is the contract with subclasses. Seven PriceView and eleven ElmerioTextView
     * parameters share types, so swapping, say, taxPrice and totalPrice still compiles but binds
     * each to the other's view.
     */
    public BaseOrderDetailsBinding(Object _bindingComponent, View _root, ElmerioTextWithIconView paymentMethodView, PriceView subtotalPrice, PriceView shippingPrice, ElmerioIcons statusIcon, ShapeableImageView productImage, ConstraintLayout summaryContainer, ConstraintLayout itemsContainer, RecyclerView itemsRecycler, PriceView discountPrice, PriceView taxPrice, SwipeRefreshLayout refreshLayout, PriceView totalPrice, ElmerioTextView orderNumberText, PriceView grandTotalPrice, ElmerioTextView dateText, ElmerioTextView statusText, ElmerioTextWithIconView trackingView, ElmerioTextView customerNameText, ElmerioTextView addressText, ElmerioTextView phoneText, ElmerioTextView emailText, ElmerioTextView paymentText, ElmerioTextView couponText, ElmerioTextView notesText, ElmerioTextView cancelText, View dividerView, PriceView deliveryPrice) {
        // Passes 0 as the local field count, agreeing with LOCAL_FIELD_COUNT, so ViewDataBinding
        // observes no fields for this layout.
        super(_bindingComponent, _root, 0);
        this.paymentMethodView = paymentMethodView;
        this.subtotalPrice = subtotalPrice;
        this.shippingPrice = shippingPrice;
        this.statusIcon = statusIcon;
        this.productImage = productImage;
        this.summaryContainer = summaryContainer;
        this.itemsContainer = itemsContainer;
        this.itemsRecycler = itemsRecycler;
        this.discountPrice = discountPrice;
        this.taxPrice = taxPrice;
        this.refreshLayout = refreshLayout;
        this.totalPrice = totalPrice;
        this.orderNumberText = orderNumberText;
        this.grandTotalPrice = grandTotalPrice;
        this.dateText = dateText;
        this.statusText = statusText;
        this.trackingView = trackingView;
        this.customerNameText = customerNameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.paymentText = paymentText;
        this.couponText = couponText;
        this.notesText = notesText;
        this.cancelText = cancelText;
        this.dividerView = dividerView;
        // deliveryPrice is the last parameter, though its field is declared below the constructor;
        // because the field is final, it must be assigned here or the class would not compile.
        this.deliveryPrice = deliveryPrice;
    }

    public final PriceView deliveryPrice;

    /**
     * Not final and not a constructor parameter, so it stays null until assigned; any code reading
     * it must allow for null.
     */
    public LanguageWords languageWords;

    public static BaseOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set,
        // and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated so that callers prefer the three-argument form; the component argument is passed
     * through unchanged.
     */
    @Deprecated
    public static BaseOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_order_details through the data binding library and
        // returns the binding it builds for that layout, typed as this base class. With
        // attachToRoot true and a non-null root, the new view is added to root.
        return ViewDataBinding.<BaseOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
    }
}
