package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Abstract holder for a list and its title. Subclasses supply the views; `words` is the only field
 * that can be reassigned after construction.
 */
public abstract class ListWithTitleBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final RecyclerView list;
    public final ElmerioTextView title;
    public LanguageWords words;

    static {
        NONE = 0;
    }

    public ListWithTitleBinding(Object _bindingComponent, View _root, RecyclerView list, ElmerioTextView title) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.title = title;
    }

}
