package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the pager indicator: its dot list and its count text.
 */
public abstract class IndicatorBindingBase extends ViewDataBinding {
    public final RecyclerView rvIndicator;
    public final ElmerioTextView tvCountIndicator;

    public IndicatorBindingBase(Object _bindingComponent, View _root
            , RecyclerView rvIndicator
            , ElmerioTextView tvCountIndicator) {
        super(_bindingComponent, _root, 0);
        this.rvIndicator = rvIndicator;
        this.tvCountIndicator = tvCountIndicator;
    }
}
