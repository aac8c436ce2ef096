package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A cell that holds a nested list: the custom categories' famous brands section
 * (section_custom_categories_famous_brands).
 */
public abstract class RecyclerCellBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerCellBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
