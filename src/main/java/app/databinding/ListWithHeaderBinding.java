package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Abstract binding for a list under a header view. The fields are final and set once here.
 */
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
        // The literal 0 passed here equals LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.itemList = itemList;
        this.headerView = headerView;
    }

}
