/*
 * Lets the categories screen reach each view of its layout as a field instead of looking it up by
 * id, and carries the language words the layout may bind. The inflate methods build the concrete
 * binding from the layout, and the constructor just stores the views in the order given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchView;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmptyStateView;

/** fragment_custom_design_categories: the side menu, the top menu, the search bar and the custom categories list. */
public abstract class BaseCategoriesBinding extends ViewDataBinding {
    public final EmptyStateView emptyStateCategories;
    /**
     * This is a Guideline, not a container view: it marks a position in the constraint layout that
     * other views align to.
     */
    public final Guideline sideMenuContainer;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvCustomCategories;
    public final FrameLayout searchContainer;
    public final CustomSearchView searchView;
    public final RecyclerView sideMenuElements;
    public final SwipeRefreshLayout customDesignRefreshLayout;
    public final TabLayout topMenuElements;
    /**
     * It is not final and not set by the constructor, so it stays null until code assigns it and
     * anything reading it must handle null.
     */
    public LanguageWords languageWords;

    /**
     * Both RecyclerViews share a type, so argument order alone decides which one becomes the
     * categories list (the fourth view) and which the side menu (the seventh view).
     */
    public BaseCategoriesBinding(Object bindingComponent, View root, EmptyStateView emptyStateCategories, Guideline sideMenuContainer, ConstraintLayout rootLayout, RecyclerView rvCustomCategories, FrameLayout searchContainer, CustomSearchView searchView, RecyclerView sideMenuElements, SwipeRefreshLayout customDesignRefreshLayout, TabLayout topMenuElements) {
        super(bindingComponent, root, 0);
        this.emptyStateCategories = emptyStateCategories;
        this.sideMenuContainer = sideMenuContainer;
        this.rootLayout = rootLayout;
        this.rvCustomCategories = rvCustomCategories;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.sideMenuElements = sideMenuElements;
        this.customDesignRefreshLayout = customDesignRefreshLayout;
        this.topMenuElements = topMenuElements;
    }

    public static BaseCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The four-argument form is deprecated; the three-argument form above calls it with
        // DataBindingUtil's default component.
        return ViewDataBinding.<BaseCategoriesBinding>inflateInternal(inflater, R.layout.fragment_custom_design_categories, root, attachToRoot, component);
    }
}
