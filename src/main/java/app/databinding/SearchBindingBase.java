package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

public abstract class SearchBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final ElmerioIcons ivSearch;

    public final ConstraintLayout searchContainer;

    public final ElmerioIcons btnQrCode;
    public final ElmerioEditText etSearch;
    public final RecyclerView list;

    static {
        ZERO = 0;
    }

    /**
     * The parameter order (QR code button, search field, search icon, list, container) differs
     * from the field order. The two ElmerioIcons arguments can be swapped without a compile error,
     * so keep the QR code button before the search icon.
     */
    public SearchBindingBase(Object obj, View view, ElmerioIcons elmerioIcons, ElmerioEditText elmerioEditText, ElmerioIcons elmerioIcons2, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.btnQrCode = elmerioIcons;
        this.etSearch = elmerioEditText;
        this.ivSearch = elmerioIcons2;
        this.list = recyclerView;
        this.searchContainer = constraintLayout;
    }
}
