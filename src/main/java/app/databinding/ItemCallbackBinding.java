/*
 * Abstract binding for the upload image cell, holding the add placeholder, the attached image, the
 * remove icon and the bordered layout. Both inflate overloads build it from the upload image
 * layout with no parent and without attaching it, so the caller must add the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Holds the views of an upload image cell: the add placeholder, the image, the remove icon and the
 * bordered root.
 */
public abstract class ItemCallbackBinding extends ViewDataBinding {
    public final ConstraintLayout addImageLayout;
    public final ShapeableImageView ivAttachment;
    public final ElmerioIcons ivRemoveImage;
    public final ConstraintLayout borderLayout;

    /**
     * There are two ConstraintLayout parameters: the first becomes addImageLayout and the second
     * becomes borderLayout, so swapping them compiles but mixes up the two views.
     */
    public ItemCallbackBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ElmerioIcons elmerioIcons, ConstraintLayout constraintLayout2) {
        super(obj, view, 0);
        this.addImageLayout = constraintLayout;
        this.ivAttachment = shapeableImageView;
        this.ivRemoveImage = elmerioIcons;
        this.borderLayout = constraintLayout2;
    }

    public static ItemCallbackBinding inflate(LayoutInflater inflater) {
        // Passes the default component, which is null unless one was registered app-wide.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCallbackBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the layout attributes on the root have no parent to build params
        // from until the view is added somewhere.
        return ViewDataBinding.<ItemCallbackBinding>inflateInternal(inflater, R.layout.cell_upload_image, null, false, component);
    }
}
