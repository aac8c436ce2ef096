/*
 * Abstract binding base for a layout with one FrameLayout, plus static inflate helpers. The
 * three-argument inflate forwards to the four-argument one with DataBindingUtil's default
 * component, and that one inflates R.layout.fragment_categories and returns the binding created
 * for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final FrameLayout frameLayout;

    public BaseFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

    public static BaseFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated
        // view is added to root.
        return ViewDataBinding.<BaseFrameBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
    }
}
