/*
 * Abstract binding for sheet_fragment_size_guide that exposes only the root RelativeLayout. Both
 * inflate overloads reach inflateInternal with that layout id, and the three-argument one uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

/**
 * Holds the root of the size guide sheet; its tabs and pager are found by id.
 */
public abstract class TabsPagerDataBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public TabsPagerDataBinding(Object _bindingComponent, View _root
            , RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public static TabsPagerDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabsPagerDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is sheet_fragment_size_guide, not a name matching the class, so inflating
        // returns the binding class for that layout, cast here to this type.
        return ViewDataBinding.<TabsPagerDataBinding>inflateInternal(inflater, R.layout.sheet_fragment_size_guide, root, attachToRoot, component);
    }
}
