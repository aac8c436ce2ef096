/*
 * Abstract binding for fragment_settings that exposes the root ConstraintLayout, the RecyclerView
 * and the SwipeRefreshLayout as final fields. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the three-argument one fills in
 * DataBindingUtil's default component. Since the class is abstract, the object inflateInternal
 * returns is a subclass instance, and that subclass hands the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.muraduc.R;

/** fragment_settings: the settings list under pull to refresh. */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Takes root first and the binding component last, the reverse of ViewDataBinding's own
     * constructor; they are passed on in its order with 0 observed fields.
     */
    public SettingsBindingBase(View root, ConstraintLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static SettingsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; the result is cast to this
        // type, so the layout's binding must extend this class.
        return ViewDataBinding.<SettingsBindingBase>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
}
