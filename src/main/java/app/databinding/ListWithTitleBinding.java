/*
 * Holds a list view and a title view for the order-options sheet layout, along with a mutable
 * words field. It offers factories that inflate R.layout.sheet_fragment_order_options with the
 * data binding library. The three-argument inflate() supplies the default component and forwards
 * to the deprecated four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ListWithTitleBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final RecyclerView list;
    public final ElmerioTextView title;
    /**
     * Not final and not set by the constructor, so it stays null until assigned. No code in this
     * class reacts to an assignment.
     */
    public LanguageWords words;

    static {
        NONE = 0;
    }

    public ListWithTitleBinding(Object _bindingComponent, View _root, RecyclerView list, ElmerioTextView title) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.title = title;
    }

    public static ListWithTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListWithTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params for the inflated view. When attachToRoot is true, the view
        // is also added to root.
        return ViewDataBinding.<ListWithTitleBinding>inflateInternal(inflater, R.layout.sheet_fragment_order_options, root, attachToRoot, component);
    }
}
