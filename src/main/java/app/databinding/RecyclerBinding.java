package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding that holds a single RecyclerView, set once by the constructor.
 */
public abstract class RecyclerBinding extends e_2 {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView itemList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root
            , RecyclerView itemList
    ) {
        super(_root, 0, _bindingComponent);
        this.itemList = itemList;
    }
}
