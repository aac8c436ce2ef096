/*
 * Holds typed references to the views of the cell_order layout: two ConstraintLayout containers, a
 * badge with an icon, and the detail, payment, price and title text views. It carries no data
 * variable, so callers write to these views directly. The inflate overloads delegate to the Data
 * Binding base class, which builds the layout and returns the subclass bound to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class CardInfoBinding
        extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerContent;

    @NonNull
    public final ConstraintLayout containerTitle;

    @NonNull
    public final ElmerioTextWithIconView tvBadge;

    @NonNull
    public final ElmerioTextView tvDetails;

    @NonNull
    public final ElmerioTextView tvPayment;

    @NonNull
    public final ElmerioTextView tvPrice;

    @NonNull
    public final ElmerioTextView tvTitle3;

    public static final int DEFAULT_VALUE = 0;

    public CardInfoBinding(Object _bindingComponent, View _root, ConstraintLayout containerContent, ConstraintLayout containerTitle, ElmerioTextWithIconView tvBadge, ElmerioTextView tvDetails, ElmerioTextView tvPayment, ElmerioTextView tvPrice, ElmerioTextView tvTitle3) {
        // Passing 0 observed fields means nothing here can trigger a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.containerContent = containerContent;
        this.containerTitle = containerTitle;
        this.tvBadge = tvBadge;
        this.tvDetails = tvDetails;
        this.tvPayment = tvPayment;
        this.tvPrice = tvPrice;
        this.tvTitle3 = tvTitle3;

    }

    public static CardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one; the four-argument
        // form is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CardInfoBinding>inflateInternal(inflater, R.layout.cell_order, root, attachToRoot, component);
    }
}
