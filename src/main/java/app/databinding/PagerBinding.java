/*
 * Abstract binding for an image pager screen that holds an icon, a page indicator and an image
 * list, with static inflate helpers. The one-argument inflate adds the default binding component
 * and hands off to the two-argument form, which inflates activity_images_zoom with no parent and
 * without attaching it.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;
import androidx.databinding.DataBindingUtil;
import com.elmerio.muraduc.R;

public abstract class PagerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ElmerioIcons iconView;

    public final PagerIndicator pagerIndicator;

    public final RecyclerView imageList;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public PagerBinding(Object _bindingComponent, View _root
            , ElmerioIcons iconView
            , PagerIndicator pagerIndicator
            , RecyclerView imageList
    ) {
        // Passing 0 as the local field count agrees with LOCAL_FIELD_COUNT, so there are no
        // observable fields to track.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.pagerIndicator = pagerIndicator;
        this.imageList = imageList;
    }

    public static PagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PagerBinding>inflateInternal(inflater, R.layout.activity_images_zoom, null, false, component);
    }
}
