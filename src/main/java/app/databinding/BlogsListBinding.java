/*
 * Gives the screen typed fields for its views and a LanguageWords field. The static inflate
 * methods create the concrete binding, and the constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;
import com.elmerio.views.EmptyStateView;

/** fragment_blogs_by_tag: the blogs of one tag under pull to refresh, and their empty state. */
public abstract class BlogsListBinding extends ViewDataBinding {
    public final EmptyStateView emptyStateView;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Left null by the constructor; it is public so code can assign it after inflating.
     */
    public LanguageWords languageWords;

    /**
     * The 0 tells ViewDataBinding that no observable fields are watched.
     */
    public BlogsListBinding(Object bindingComponent, View root, EmptyStateView emptyStateView, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, 0);
        this.emptyStateView = emptyStateView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Supplies DataBindingUtil's default component to the deprecated four-argument form.
     */
    public static BlogsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlogsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id passed here fixes which layout this binding belongs to.
        return ViewDataBinding.<BlogsListBinding>inflateInternal(inflater, R.layout.fragment_blogs_by_tag, root, attachToRoot, component);
    }
}
