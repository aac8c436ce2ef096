package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

/** A home section of a title over a line and a list. */
public abstract class ListSectionBinding extends ViewDataBinding {
    public final RecyclerView itemsRecycler;
    public final View divider;
    public final ElmerioTextView titleText;

    public ListSectionBinding(Object bindingComponent, View root, RecyclerView itemsRecycler, View divider, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.itemsRecycler = itemsRecycler;
        this.divider = divider;
        this.titleText = titleText;
    }
}
