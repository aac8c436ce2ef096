/*
 * Abstract binding for a home section of a title, a "show all" link, a separator line and a
 * product row; with no inflate helper, instances come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

/** A home section of a title, a "show all" link, a line and a row of products. */
public abstract class ProductRowSectionBinding extends ViewDataBinding {
    public final RecyclerView rvProducts;
    public final View separatorLine;
    public final ElmerioAutoTextSizeView tvSectionTitle;
    public final ElmerioTextView tvShowAll;

    /**
     * Parameter names differ from field names: list, divider, titleText and viewAllText go to
     * rvProducts, separatorLine, tvSectionTitle and tvShowAll in that order.
     */
    public ProductRowSectionBinding(Object bindingComponent, View root, RecyclerView list, View divider, ElmerioAutoTextSizeView titleText, ElmerioTextView viewAllText) {
        super(bindingComponent, root, 0);
        this.rvProducts = list;
        this.separatorLine = divider;
        this.tvSectionTitle = titleText;
        this.tvShowAll = viewAllText;
    }
}
