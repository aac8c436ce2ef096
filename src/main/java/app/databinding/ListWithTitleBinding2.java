/*
 * Abstract binding for the sheet_fragment_product_group layout, holding its list and title views.
 * The two inflate methods are its entry points: the three-argument form supplies the default
 * component and delegates to the four-argument form, which inflates through the library's
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ListWithTitleBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Constant 0, not read anywhere in this class.
     */
    public static final int bindingVersion = 0;

    public final RecyclerView recyclerView;

    public final ElmerioTextView titleView;

    public ListWithTitleBinding2(Object component, View root, RecyclerView recyclerView, ElmerioTextView titleView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public static ListWithTitleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListWithTitleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument types the inflated binding as this class, which inflateInternal
        // returns unchanged.
        return ViewDataBinding.<ListWithTitleBinding2>inflateInternal(inflater, R.layout.sheet_fragment_product_group, root, attachToRoot, component);
    }
}
