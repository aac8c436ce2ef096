/*
 * Keeps a suggestions list, a spacer view and a title text, which a subclass passes in once, in
 * list, spacer, title order.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class SuggestionsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final RecyclerView list;
    public final View spacerView;
    public final ElmerioTextView titleView;

    static {
        ZERO = 0;
    }

    public SuggestionsBindingBase(Object obj, View view, RecyclerView recyclerView, View view2, ElmerioTextView elmerioTextView) {
        // The 0 reserves no observed-field slots.
        super(obj, view, 0);
        this.list = recyclerView;
        this.spacerView = view2;
        this.titleView = elmerioTextView;
    }
}
