/*
 * Abstract binding that stores three text labels and their constraint container as final fields. A
 * subclass passes the views in, and the constructor only assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioTextView primaryLabel;
    public final ConstraintLayout container;
    public final ElmerioTextView secondaryLabel;
    public final ElmerioTextView tertiaryLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardItemBinding(Object _bindingComponent, View _root, ElmerioTextView primaryLabel, ConstraintLayout container, ElmerioTextView secondaryLabel, ElmerioTextView tertiaryLabel) {
        // Zero observed local fields, so nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.primaryLabel = primaryLabel;
        this.container = container;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
    }

}
