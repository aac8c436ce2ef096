/*
 * Abstract binding for the main activity layout that keeps only its root constraint layout.
 * inflate builds it with no parent, so the caller has to attach the root itself, for example
 * through setContentView with the binding's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import androidx.databinding.DataBindingUtil;

/** The binding of activity_main: the root that holds the activity's navigation host. */
public abstract class NavHostBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public NavHostBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public static NavHostBindingBase inflate(LayoutInflater inflater) {
        // Passes the default component, which is null unless one was registered app-wide.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavHostBindingBase inflate(LayoutInflater inflater, Object component) {
        // Null parent and no attaching: the root's layout params come into effect only once the
        // view is placed in a parent.
        return ViewDataBinding.<NavHostBindingBase>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
