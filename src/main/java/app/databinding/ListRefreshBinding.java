/*
 * Abstract binding base for a SwipeRefreshLayout holding a RecyclerView. Its static factories
 * inflate the fragment_default_categories layout and return the binding generated for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListRefreshBinding(Object bindingComponent, View root
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Uses the default binding component from DataBindingUtil and delegates to the four-argument
     * form.
     */
    public static ListRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout with root as its parent, attaches it only when
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<ListRefreshBinding>inflateInternal(inflater, R.layout.fragment_default_categories, root, attachToRoot, component);
    }
}
