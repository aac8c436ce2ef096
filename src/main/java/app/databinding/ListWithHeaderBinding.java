/*
 * Abstract binding for a container that holds a header view and a list, with static inflate
 * helpers. The three-argument inflate supplies the default binding component and hands off to the
 * four-argument form, which passes the caller's parent and attach flag straight to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final LinearLayoutCompat containerLayout;

    public final RecyclerView itemList;

    public final ElmerioTextWithIconView headerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ListWithHeaderBinding(Object _bindingComponent, View _root
            , LinearLayoutCompat containerLayout
            , RecyclerView itemList
            , ElmerioTextWithIconView headerView
    ) {
        // The 0 matches LOCAL_FIELD_COUNT: there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.itemList = itemList;
        this.headerView = headerView;
    }

    public static ListWithHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListWithHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root supplies only layout parameters and the caller must add
        // the view itself. With true, the view is added to root during inflation.
        return ViewDataBinding.<ListWithHeaderBinding>inflateInternal(inflater, R.layout.sheet_fragment_exchange_points_info, root, attachToRoot, component);
    }
}
