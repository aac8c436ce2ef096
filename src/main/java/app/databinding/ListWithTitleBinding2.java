package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the list and title views as final fields and has no mutable fields of its own.
 */
public abstract class ListWithTitleBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int bindingVersion = 0;

    public final RecyclerView recyclerView;

    public final ElmerioTextView titleView;

    public ListWithTitleBinding2(Object component, View root, RecyclerView recyclerView, ElmerioTextView titleView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
