/*
 * Abstract binding for the brands screen, holding the search field, the tab view, the refresh
 * layout, the grid list and the empty-state text. Its constructor lets the subclass choose how
 * many watched fields to register through localFieldCount. Both inflate overloads end in
 * inflateInternal with the brands layout. getLanguageWords returns the protected field that the
 * subclass's setLanguageWords fills.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.tapView.TabView;

/** The binding of fragment_brands: the search field, the tabs, the brands grid and its empty state. */
public abstract class FragmentBrandsBinding extends ViewDataBinding {
    public final EditText searchEditText;
    public final TabView tabView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyStateView;
    protected LanguageWords mLanguageWords;

    /**
     * localFieldCount sizes the base's table of field observers, so it must match the number of
     * observable fields the subclass registers; the field ids passed to onFieldChange index into
     * that table.
     */
    protected FragmentBrandsBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEditText, TabView tabView,
                                    SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, TextView emptyStateView) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.tabView = tabView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyStateView = emptyStateView;
    }

    public LanguageWords getLanguageWords() {
        // Null until a subclass has stored a words object.
        return mLanguageWords;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public static FragmentBrandsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBrandsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns whichever binding class belongs to fragment_brands, cast to this base.
        return ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, root, attachToRoot, component);
    }
}
