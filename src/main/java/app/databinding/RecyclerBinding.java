/*
 * Abstract binding that exposes a single RecyclerView, with static inflate helpers. The
 * three-argument inflate adds the default binding component and hands off to the four-argument
 * form, which inflates view_options into the caller's parent according to the attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView itemList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root
            , RecyclerView itemList
    ) {
        // The 0 local fields match LOCAL_FIELD_COUNT, so nothing is observed for changes.
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.view_options, root, attachToRoot, component);
    }
}
