/*
 * Abstract binding base for a layout with an arrow icon and a title text, which subclasses pass
 * in; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.ArrowIcon;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ArrowItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ArrowIcon arrowIcon;
    public final ElmerioTextView titleView;

    static {
        // DEFAULT_VALUE is always 0, assigned here and never changed.
        DEFAULT_VALUE = 0;
    }

    public ArrowItemBinding(Object bindingComponent, View root
        , ArrowIcon arrowIcon
        , ElmerioTextView titleView
    ) {
        // The final 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.arrowIcon = arrowIcon;
        this.titleView = titleView;
    }
}
