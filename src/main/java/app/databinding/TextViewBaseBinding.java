/*
 * Minimal base binding that stores one ElmerioTextView, set once in the constructor, and passes 0
 * local fields, so it observes no data.
 */
package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class TextViewBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextViewBaseBinding(Object obj, View view, ElmerioTextView elmerioTextView) {
        super(obj, view, 0);
        this.textView = elmerioTextView;
    }
}
