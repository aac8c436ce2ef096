/*
 * Binding base for fragment_product_details that keeps final references to the details list, the
 * loading bar, the details container, the add-to-cart container with its button, quick-buy and
 * gift controls, and a stub for the notify-me layout, plus a mutable words field. Instances come
 * from the inflate pair, which inflates that layout through the data binding runtime; the short
 * form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** fragment_product_details: the details list, the loading bar, the add-to-cart bar with quick buy and gift, and the notify-me stub. */
public abstract class ProductDetailsBaseBinding extends ViewDataBinding {
    public final ElmerioButtonView btnAddToCart;
    public final ElmerioTextWithIconView quickBuy;
    public final ElmerioIcons buyAsGift;
    public final ConstraintLayout containerAddToCart;
    public final ConstraintLayout containerDetails;
    public final ProgressBar progressBar;
    public final RecyclerView rvProductDetails;
    /**
     * A ViewStubProxy, not a view: the notify-me layout exists only after the stub is inflated, so
     * check isInflated() before reaching its root or binding.
     */
    public final ViewStubProxy notifyMe;
    /**
     * Plain mutable field: nothing in this class reads it or requests a rebind on assignment.
     */
    public LanguageWords words;

    public ProductDetailsBaseBinding(Object bindingComponent, View root, ElmerioButtonView btnAddToCart, ElmerioTextWithIconView quickBuy, ElmerioIcons buyAsGift, ConstraintLayout containerAddToCart, ConstraintLayout containerDetails, ProgressBar progressBar, RecyclerView rvProductDetails, ViewStubProxy notifyMe) {
        // Zero observable local fields, so the base class tracks no data for this binding.
        super(bindingComponent, root, 0);
        this.btnAddToCart = btnAddToCart;
        this.quickBuy = quickBuy;
        this.buyAsGift = buyAsGift;
        this.containerAddToCart = containerAddToCart;
        this.containerDetails = containerDetails;
        this.progressBar = progressBar;
        this.rvProductDetails = rvProductDetails;
        this.notifyMe = notifyMe;
    }

    public static ProductDetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; attachToRoot decides whether the view
        // is added to root now or left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductDetailsBaseBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
    }
}
