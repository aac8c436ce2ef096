/*
 * Abstract binding base for a list layout: an items RecyclerView, a divider view and an
 * ElmerioTextView kept as emptyText, all set once by a concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class BaseItemsListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final RecyclerView itemsRecycler;


    public final View dividerView;

    public BaseItemsListBinding(Object _bindingComponent, View _root, RecyclerView itemsRecycler, View dividerView, ElmerioTextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.itemsRecycler = itemsRecycler;
        this.dividerView = dividerView;
        this.emptyText = emptyText;
    }

    /**
     * Declared after the constructor, but as a final field it is still assigned exactly once
     * there.
     */
    public final ElmerioTextView emptyText;
}
