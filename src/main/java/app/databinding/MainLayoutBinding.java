/*
 * Abstract binding for the store host screen, inflated from fragment_host_store. It exposes bottom
 * navigation, four tab icons, a category-and-search view, a toolbar with a logo, title and
 * subtitle, two containers and two stub-backed buttons. A subclass passes every view into the
 * constructor, which only stores them, and callers get an instance through the inflate overloads.
 * The two stub fields differ from the others because their views may not exist yet.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.features.hostStoreFragment.views.CategoriesAndSearchView;
import com.elmerio.features.hostStoreFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class MainLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CustomBackgroundBottomTabsView bottomTabsView;
    public final BottomNavigationView bottomNavigation;
    public final ElmerioIcons homeIcon;
    public final ElmerioIcons categoriesIcon;
    public final ElmerioIcons cartIcon;
    public final ElmerioIcons accountIcon;
    public final CategoriesAndSearchView categoriesSearchView;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout searchContainer;
    public final Toolbar toolbar;
    public final ConstraintLayout mainContainer;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    /**
     * leftButton and rightButton share the ViewStubProxy type, so only their position in the constructor
     * tells them apart.
     */
    public final androidx.databinding.ViewStubProxy leftButton;
    /**
     * A ViewStubProxy wraps a ViewStub whose real view exists only after the stub is inflated, so
     * check isInflated before using its root or binding.
     */
    public final androidx.databinding.ViewStubProxy rightButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters repeat types: four ElmerioIcons, two ConstraintLayouts, two ElmerioTextViews and two
     * ViewStubProxy. A wrong order compiles but mixes up the fields.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, CustomBackgroundBottomTabsView bottomTabsView, BottomNavigationView bottomNavigation, ElmerioIcons homeIcon, ElmerioIcons categoriesIcon, ElmerioIcons cartIcon, ElmerioIcons accountIcon, CategoriesAndSearchView categoriesSearchView, AppCompatImageView logoImage, ConstraintLayout searchContainer, Toolbar toolbar, ConstraintLayout mainContainer, ElmerioTextView titleView, ElmerioTextView subtitleView, androidx.databinding.ViewStubProxy leftButton, androidx.databinding.ViewStubProxy rightButton) {
        // Passing 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.bottomTabsView = bottomTabsView;
        this.bottomNavigation = bottomNavigation;
        this.homeIcon = homeIcon;
        this.categoriesIcon = categoriesIcon;
        this.cartIcon = cartIcon;
        this.accountIcon = accountIcon;
        this.categoriesSearchView = categoriesSearchView;
        this.logoImage = logoImage;
        this.searchContainer = searchContainer;
        this.toolbar = toolbar;
        this.mainContainer = mainContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * Uses the default binding component and forwards to the four-argument overload.
     */
    public static MainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_host_store into the given parent, attaching it only
        // when attachToRoot is true, and returns its binding as this type.
        return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, R.layout.fragment_host_store, root, attachToRoot, component);
    }
}
