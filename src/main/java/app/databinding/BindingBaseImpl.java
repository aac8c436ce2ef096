/*
 * Lets the gift messages sheet be inflated through data binding, with code reaching its views only
 * through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;

/**
 * Binding of the gift messages sheet; it maps no view fields.
 */
public abstract class BindingBaseImpl extends ViewDataBinding {
    /**
     * Passes 0 observable fields to ViewDataBinding.
     */
    public BindingBaseImpl(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Delegates with DataBindingUtil's default component; the four-argument overload is
     * deprecated.
     */
    public static BindingBaseImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindingBaseImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding that was created for it.
        return ViewDataBinding.<BindingBaseImpl>inflateInternal(inflater, R.layout.sheet_fragment_select_gift_messages, root, attachToRoot, component);
    }
}
