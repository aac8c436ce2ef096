/*
 * Holds typed references to a section header's views (an auto-sizing title, a separator line, a
 * show-all text and a product list) so callers reach them without lookups. It does no binding work
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AutoSizeTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final ElmerioAutoTextSizeView tvSectionTitle;
    public final View separatorLine;
    public final ElmerioTextView tvShowAll;
    public final RecyclerView rvProducts;

    static {
        NONE = 0;
    }

    /**
     * The parameters run list, divider, auto-size title, then show-all text, which is not the
     * field order. The 0 passed to super means no observable local fields are tracked.
     */
    public AutoSizeTextBinding(Object _bindingComponent, View _root, RecyclerView list, View divider, ElmerioAutoTextSizeView autoSizeText, ElmerioTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rvProducts = list;
        this.separatorLine = divider;
        this.tvSectionTitle = autoSizeText;
        this.tvShowAll = titleText;
    }

}
