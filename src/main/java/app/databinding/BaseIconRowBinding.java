/*
 * Abstract binding base for a row layout holding two ElmerioIcons views, a ConstraintLayout
 * container and a title text. Subclasses locate the views and hand them to the constructor, which
 * keeps them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class BaseIconRowBinding extends ViewDataBinding {


    public final ElmerioIcons closeIcon;


    public final ConstraintLayout containerLayout;


    public final ElmerioTextView titleText;

    public final ElmerioIcons endIcon;

    /**
     * closeIcon and endIcon share a type, so swapping their arguments still compiles but binds
     * each field to the other icon.
     */
    public BaseIconRowBinding(Object _bindingComponent, View _root, ElmerioIcons closeIcon, ConstraintLayout containerLayout, ElmerioTextView titleText, ElmerioIcons endIcon) {
        super(_bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.endIcon = endIcon;
    }
}
