package app.databinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Abstract base holding the condition text and icon. ConditionBindingImpl supplies both from its
 * bindings array.
 */
public abstract class ConditionBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ElmerioTextView conditionText;
    public final ElmerioTextWithIconView conditionIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConditionBinding(Object _bindingComponent, View _root, ElmerioTextView conditionText, ElmerioTextWithIconView conditionIcon) {
        super(_bindingComponent, _root, 0);
        this.conditionText = conditionText;
        this.conditionIcon = conditionIcon;
    }

}
