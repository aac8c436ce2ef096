package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/** A home section of a title, a "show all" link, a line and a row of products. */
public abstract class ProductRowSectionBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final View divider;
    public final ElmerioAutoTextSizeView titleText;
    public final ElmerioTextView viewAllText;

    public ProductRowSectionBinding(Object bindingComponent, View root, RecyclerView list, View divider, ElmerioAutoTextSizeView titleText, ElmerioTextView viewAllText) {
        super(bindingComponent, root, 0);
        this.list = list;
        this.divider = divider;
        this.titleText = titleText;
        this.viewAllText = viewAllText;
    }
}
