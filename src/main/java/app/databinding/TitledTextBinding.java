/*
 * Abstract binding that holds one title text view plus a mutable title string.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class TitledTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioTextView titleView;

    /**
     * The constructor does not set this field, so it starts null.
     */
    public String title;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitledTextBinding(Object _bindingComponent, View _root, ElmerioTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

}
