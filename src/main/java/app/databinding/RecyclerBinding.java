package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding that holds a single RecyclerView, set once by the constructor.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView itemList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root
            , RecyclerView itemList
    ) {
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
    }
}
