/*
 * Abstract binding for a home list section, keeping the list, the separator view and the title
 * text for a concrete subclass; it watches no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

/** A home section of a title over a line and a list. */
public abstract class ListSectionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View separatorLine;
    public final ElmerioTextView tvSectionTitle;

    /**
     * The parameter names differ from the fields: itemsRecycler becomes recyclerView, divider
     * becomes separatorLine, and titleText becomes tvSectionTitle.
     */
    public ListSectionBinding(Object bindingComponent, View root, RecyclerView itemsRecycler, View divider, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.recyclerView = itemsRecycler;
        this.separatorLine = divider;
        this.tvSectionTitle = titleText;
    }
}
