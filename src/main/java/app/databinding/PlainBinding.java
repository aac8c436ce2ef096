/*
 * A binding with no view references and no observable fields. It only hands the root view to the
 * superclass.
 */
package app.databinding;

import android.view.View;

public abstract class PlainBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public PlainBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
