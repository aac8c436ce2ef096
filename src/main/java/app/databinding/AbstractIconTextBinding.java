/*
 * Abstract binding that holds an image view and a text view for one layout. A concrete subclass
 * passes both views in, and the 0 given to the parent constructor says there are no observable
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView icon;

    public final ElmerioTextView text;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AbstractIconTextBinding(Object _bindingComponent, View _root
            , AppCompatImageView icon
            , ElmerioTextView text
    ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.text = text;
    }

}
