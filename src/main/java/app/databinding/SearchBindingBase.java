package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

public abstract class SearchBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final ElmerioIcons clearIcon;

    public final ConstraintLayout container;

    public final ElmerioIcons iconBack;
    public final ElmerioEditText listSearch;
    public final RecyclerView search;

    static {
        ZERO = 0;
    }

    /**
     * The parameter order (back icon, search field, clear icon, list, container) differs from the
     * field order. The two ElmerioIcons arguments can be swapped without a compile error, so keep
     * back before clear.
     */
    public SearchBindingBase(Object obj, View view, ElmerioIcons elmerioIcons, ElmerioEditText elmerioEditText, ElmerioIcons elmerioIcons2, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.iconBack = elmerioIcons;
        this.listSearch = elmerioEditText;
        this.clearIcon = elmerioIcons2;
        this.search = recyclerView;
        this.container = constraintLayout;
    }
}
