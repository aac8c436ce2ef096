/*
 * Binding base for fragment_rating that keeps final references to the screen's root layout, the
 * list of orders to rate, the pull-to-refresh wrapper around it and the empty-state view, plus a
 * mutable words field. Instances come from the inflate pair, which inflates that layout through
 * the data binding runtime; the three-argument form supplies the default binding component and
 * forwards to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmptyStateView;

/** fragment_rating: the orders to rate under pull to refresh, and their empty state. */
public abstract class OrdersRatingDataBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView ratingsList;
    public final SwipeRefreshLayout refreshLayout;
    public final EmptyStateView emptyView;
    /**
     * Plain mutable field: nothing in this class reads it or schedules a rebind when it is
     * assigned.
     */
    public LanguageWords languageWords;

    public OrdersRatingDataBinding(View root, ConstraintLayout rootLayout, RecyclerView ratingsList, SwipeRefreshLayout refreshLayout, EmptyStateView emptyView, Object bindingComponent) {
        // The trailing 0 is the number of observable local fields, so this binding registers no
        // change listeners of its own.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ratingsList = ratingsList;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    public static OrdersRatingDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root at once; false only uses root to
        // resolve the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrdersRatingDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<OrdersRatingDataBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
    }
}
