/*
 * Base binding for a favorites list screen: a button, an empty-state view, the container, a
 * RecyclerView and its SwipeRefreshLayout, each final and set once, plus a LanguageWords field
 * that a subclass reads when it binds text.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioButtonView;

public abstract class FavoritesBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioButtonView button;
    public final EmptyStateView emptyState;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Plain field with no setter, so a new value reaches the views only when a subclass's next
     * executeBindings pass runs.
     */
    public LanguageWords words;

    static {
        DEFAULT_VALUE = 0;
    }

    public FavoritesBaseBinding(Object obj, View view, ElmerioButtonView elmerioButtonView, EmptyStateView emptyStateView, ConstraintLayout container, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 0);
        this.button = elmerioButtonView;
        this.emptyState = emptyStateView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
