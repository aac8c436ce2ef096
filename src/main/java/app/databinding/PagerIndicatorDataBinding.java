/*
 * Abstract binding that pairs a RecyclerView with the PagerIndicator showing its page dots; with
 * no inflate helper, an instance comes only from a subclass constructor given both views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.pagerIndicator.PagerIndicator;

/** A paged list with its dots. */
public abstract class PagerIndicatorDataBinding extends ViewDataBinding {
    public final PagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;

    public PagerIndicatorDataBinding(Object bindingComponent, View root, PagerIndicator pagerIndicator, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
    }
}
