/*
 * Abstract binding for the home screen. It keeps the section list, its refresh layout and the two
 * frame layouts that host the brands and category panels, and inflate builds the concrete binding
 * from the home layout. setLanguageWords in this class only stores the value and does not call
 * invalidateAll.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.muraduc.R;

/** fragment_home_page: the sections' list under pull to refresh, and the places of the brands and category panels. */
public abstract class HomePageBaseBinding extends ViewDataBinding {
    public final FrameLayout brandsView;
    public final FrameLayout productsCategoryView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Read back through getLanguageWords; null until set.
     */
    protected LanguageWords mLanguageWords;

    public HomePageBaseBinding(Object bindingComponent, View root, FrameLayout brandsView, FrameLayout productsCategoryView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, 0);
        this.brandsView = brandsView;
        this.productsCategoryView = productsCategoryView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        // No rebind is requested here, so the views do not change on this call alone.
        mLanguageWords = languageWords;
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    public static HomePageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding mapped to fragment_home_page, cast to this base.
        return ViewDataBinding.<HomePageBaseBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
    }
}
