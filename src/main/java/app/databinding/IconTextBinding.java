/*
 * Abstract binding that holds references to a start icon, a label and an end icon for its
 * subclasses. It tracks no observed fields.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int FIELD_COUNT;
    static {
        FIELD_COUNT = 0;
    }
    public final ElmerioIcons startIcon;
    public final ElmerioTextView label;
    public final ElmerioIcons endIcon;

    public IconTextBinding(Object _bindingComponent, View _root
        , ElmerioIcons startIcon
        , ElmerioTextView label
        , ElmerioIcons endIcon
    ) {
        // 0 is the number of observed fields, matching FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.startIcon = startIcon;
        this.label = label;
        this.endIcon = endIcon;
    }
}
