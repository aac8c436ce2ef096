/*
 * Gives the cart screen typed fields for its views and a LanguageWords field. The inflate methods
 * build the concrete binding from fragment_cart, and the constructor stores each view in order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** fragment_cart: the cart list under pull to refresh, its totals, the sold-out alert, the item count and the loading overlay. */
public abstract class CartFragmentBinding extends ViewDataBinding {
    public final EmptyStateView emptyCartView;
    public final CartTotalView cartAddons;
    public final RecyclerView cartRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ElmerioTextWithIconView tvSoldOutItems;
    public final ElmerioTextView tvItemsCount;
    /**
     * Typed as a plain View, so only View methods such as visibility changes apply without a cast.
     */
    public final View loadingView;
    /**
     * Public and not set by the constructor, so it stays null until assigned.
     */
    public LanguageWords languageWords;

    /**
     * The views must arrive in this order: empty state, totals view, list, refresh layout,
     * sold-out alert, item count, loading overlay.
     */
    public CartFragmentBinding(Object bindingComponent, View root, EmptyStateView emptyCartView, CartTotalView cartAddons, RecyclerView cartRecyclerView, SwipeRefreshLayout swipeRefreshLayout, ElmerioTextWithIconView tvSoldOutItems, ElmerioTextView tvItemsCount, View loadingView) {
        // No observable fields are watched.
        super(bindingComponent, root, 0);
        this.emptyCartView = emptyCartView;
        this.cartAddons = cartAddons;
        this.cartRecyclerView = cartRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSoldOutItems = tvSoldOutItems;
        this.tvItemsCount = tvItemsCount;
        this.loadingView = loadingView;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static CartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }
}
