/*
 * Abstract binding with no views or variables; its constructor takes the view first and obj
 * second.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public PlaceholderBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
