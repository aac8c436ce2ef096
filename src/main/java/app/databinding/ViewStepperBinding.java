/*
 * Abstract binding for view_stepper holding three point views, three ElmerioTextView names, the
 * progressBar and progressShipping views and the root ConstraintLayout as final fields. Both
 * inflate overloads reach inflateInternal with that layout id, and the three-argument one fills in
 * DataBindingUtil's default component. The class holds no state besides these references and binds
 * nothing itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of the three-step indicator: points, names and the two lines between them.
 */
public abstract class ViewStepperBinding extends ViewDataBinding {
    public final View progressBar;
    public final View firstPointView;
    public final ConstraintLayout rootLayout;
    public final View progressShipping;
    public final View secondPointView;
    public final View thirdPointView;
    public final ElmerioTextView tvFirstName;
    public final ElmerioTextView tvSecondName;
    public final ElmerioTextView tvThirdName;

    /**
     * Parameters follow the field order, with rootLayout third rather than first. progressBar,
     * firstPointView, progressShipping, secondPointView and thirdPointView are all typed View, so
     * the compiler cannot catch a swap among these five.
     */
    public ViewStepperBinding(Object _bindingComponent, View _root
            , View progressBar
            , View firstPointView
            , ConstraintLayout rootLayout
            , View progressShipping
            , View secondPointView
            , View thirdPointView
            , ElmerioTextView tvFirstName
            , ElmerioTextView tvSecondName
            , ElmerioTextView tvThirdName) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.firstPointView = firstPointView;
        this.rootLayout = rootLayout;
        this.progressShipping = progressShipping;
        this.secondPointView = secondPointView;
        this.thirdPointView = thirdPointView;
        this.tvFirstName = tvFirstName;
        this.tvSecondName = tvSecondName;
        this.tvThirdName = tvThirdName;
    }

    public static ViewStepperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStepperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding for view_stepper cast to this abstract type.
        return ViewDataBinding.<ViewStepperBinding>inflateInternal(inflater, R.layout.view_stepper, root, attachToRoot, component);
    }
}
