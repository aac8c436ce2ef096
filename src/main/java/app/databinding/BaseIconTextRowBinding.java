/*
 * Gives callers the tag row's container and title text view as fields. The inflate methods create
 * the concrete binding, and the constructor only stores what it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingUtil;

/** The binding of cell_tag: a tag's title in a rounded row. */
public abstract class BaseIconTextRowBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final ElmerioTextView titleView;

    /**
     * Passes 0 observable fields to ViewDataBinding, since nothing here is observed.
     */
    public BaseIconTextRowBinding(Object bindingComponent, View root, LinearLayoutCompat container, ElmerioTextView titleView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot follows LayoutInflater's rule for
     * whether the inflated view is added to root.
     */
    public static BaseIconTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseIconTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseIconTextRowBinding>inflateInternal(inflater, R.layout.cell_tag, root, attachToRoot, component);
    }
}
