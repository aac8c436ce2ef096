/*
 * Holds a tabbed list screen's empty-state view, list, refresh layout and tab bar, plus a
 * LanguageWords reference. Its static inflate helpers build the binding from the fragment_blogs
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmptyStateView;

public abstract class TabsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final EmptyStateView emptyState;
    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public LanguageWords languageWords;
    public final TabLayout tabLayout;

    static {
        ZERO = 0;
    }

    public TabsBindingBase(Object obj, View view, EmptyStateView emptyStateView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
        super(obj, view, 0);
        this.emptyState = emptyStateView;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * Uses DataBindingUtil's default binding component; attachToRoot follows LayoutInflater rules
     * for the given parent.
     */
    public static TabsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to TabsBindingBase, so the layout must produce a binding of that type
        // or the cast fails.
        return ViewDataBinding.<TabsBindingBase>inflateInternal(inflater, R.layout.fragment_blogs, root, attachToRoot, component);
    }
}
