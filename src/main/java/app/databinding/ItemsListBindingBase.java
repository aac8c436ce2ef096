package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the loyalty points and prizes section: its title and its list.
 */
public abstract class ItemsListBindingBase extends ViewDataBinding {
    public final RecyclerView rvItems;
    public final ElmerioTextView tvSectionTitle;

    protected String mSectionTitle;

    public ItemsListBindingBase(Object _bindingComponent, View _root
            , RecyclerView rvItems
            , ElmerioTextView tvSectionTitle) {
        super(_bindingComponent, _root, 0);
        this.rvItems = rvItems;
        this.tvSectionTitle = tvSectionTitle;
    }
}
