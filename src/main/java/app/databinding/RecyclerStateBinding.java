/*
 * Holds typed references to a divider, an entry container, a RecyclerView of entries and two title
 * text views under one root. It defines no data variable and no inflate helper, so a subclass
 * passes in the views, and the 0 given to the base class means no field is observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class RecyclerStateBinding
        extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout entryContainer;

    @NonNull
    public final RecyclerView rvEntries;

    @NonNull
    public final ElmerioTextView title1;

    @NonNull
    public final ElmerioTextView title2;

    public static final int DEFAULT_VALUE = 0;

    public RecyclerStateBinding(Object _bindingComponent, View _root, View divider, ConstraintLayout entryContainer, RecyclerView rvEntries, ElmerioTextView title1, ElmerioTextView title2) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.entryContainer = entryContainer;
        this.rvEntries = rvEntries;
        this.title1 = title1;
        this.title2 = title2;

    }
}
