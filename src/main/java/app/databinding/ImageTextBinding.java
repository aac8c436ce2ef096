/*
 * Declares typed references to an image, a title and a divider for a one-option image cell. It
 * also provides static factories that inflate R.layout.cell_one_option_image through the data
 * binding library. The one-argument inflate() supplies the default binding component and delegates
 * to the deprecated two-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.muraduc.R;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final ShapeableImageView image;
    public final View divider;
    public final ElmerioTextView title;

    static {
        NONE = 0;
    }

    /**
     * The parameter order is image, title, divider, which is not the field order.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, ShapeableImageView image, ElmerioTextView title, View divider) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.divider = divider;
        this.title = title;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself. Layout params of the root element are not resolved against a parent.
        return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, R.layout.cell_one_option_image, null, false, component);
    }
}
