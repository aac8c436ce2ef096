/*
 * Gives the orders screen its views as typed fields, plus a LanguageWords field. Choosing which of
 * the list, the login prompt and the empty state is shown is left to the code that uses the
 * binding. The inflate methods build the binding from fragment_orders.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioButtonView;

/** fragment_orders: the orders and pending orders tabs, their list under pull to refresh, the two empty states and the login button. */
public abstract class BaseOrdersBinding extends ViewDataBinding {
    public final ElmerioButtonView btnLogin;
    public final EmptyStateView mustLoginView;
    public final EmptyStateView productCategoryEmptyState;
    public final RecyclerView ordersList;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    /**
     * Public and mutable, and left null by the constructor until something assigns it.
     */
    public LanguageWords words;

    /**
     * The two EmptyStateView arguments are told apart only by position: the second view becomes
     * the login prompt and the third the empty product category state.
     */
    public BaseOrdersBinding(Object bindingComponent, View root, ElmerioButtonView btnLogin, EmptyStateView mustLoginView, EmptyStateView productCategoryEmptyState, RecyclerView ordersList, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
        this.mustLoginView = mustLoginView;
        this.productCategoryEmptyState = productCategoryEmptyState;
        this.ordersList = ordersList;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
    }

    public static BaseOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Deprecated overload; the three-argument inflate supplies the default component.
        return ViewDataBinding.<BaseOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
    }
}
