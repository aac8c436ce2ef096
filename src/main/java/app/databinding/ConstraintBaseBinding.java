/*
 * Base binding that keeps a ConstraintLayout container and one ElmerioTextView, both set once in
 * the constructor; it passes 0 local fields, so it tracks no observable data.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ConstraintBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final ElmerioTextView text;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConstraintBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.text = elmerioTextView;
    }
}
