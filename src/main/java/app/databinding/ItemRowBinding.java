package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ItemRowBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioIcons leadingIcon;
    public final ElmerioTextView titleView;
    public final ElmerioTextWithIconView messageView;
    public final ElmerioIcons trailingIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * leadingIcon and trailingIcon are both ElmerioIcons, so argument order alone decides which is
     * which. All four fields are final.
     */
    public ItemRowBinding(Object _bindingComponent, View _root, ElmerioIcons leadingIcon, ElmerioTextView titleView, ElmerioTextWithIconView messageView, ElmerioIcons trailingIcon) {
        super(_bindingComponent, _root, 0);
        this.leadingIcon = leadingIcon;
        this.titleView = titleView;
        this.messageView = messageView;
        this.trailingIcon = trailingIcon;
    }

}
