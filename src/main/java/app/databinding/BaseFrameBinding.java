package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single final FrameLayout, set once by the constructor.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final FrameLayout frameLayout;

    public BaseFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }
}
