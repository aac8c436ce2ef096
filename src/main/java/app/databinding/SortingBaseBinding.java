/*
 * Base binding for a sortable list screen: container, empty state, list, a SortingView and the
 * swipe-refresh wrapper, each final and set once, plus a LanguageWords field for subclasses.
 * Nothing here reads the words or schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.SortingView;

public abstract class SortingBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final EmptyStateView emptyState;
    public final RecyclerView recyclerView;
    public final SortingView sortingView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Null until assigned; writing it directly does not mark the binding dirty.
     */
    public LanguageWords words;

    static {
        DEFAULT_VALUE = 0;
    }

    public SortingBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, EmptyStateView emptyStateView, RecyclerView recyclerView, SortingView sortingView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.emptyState = emptyStateView;
        this.recyclerView = recyclerView;
        this.sortingView = sortingView2;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
