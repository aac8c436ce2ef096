/*
 * Abstract binding for the cell_loyalty_point_info layout, exposing a condition text view and an
 * icon-with-text view. The three-argument inflate supplies the default component and calls the
 * four-argument one, which inflates the layout and returns its binding. ConditionBindingImpl is
 * the subclass that fills these fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

public abstract class ConditionBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioTextView conditionText;
    public final ElmerioTextWithIconView conditionIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConditionBinding(Object _bindingComponent, View _root, ElmerioTextView conditionText, ElmerioTextWithIconView conditionIcon) {
        // Passing 0 as the local field count means no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.conditionText = conditionText;
        this.conditionIcon = conditionIcon;
    }

    public static ConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ConditionBinding>inflateInternal(inflater, R.layout.cell_loyalty_point_info, root, attachToRoot, component);
    }
}
