/*
 * Binding base for cell_gift_image, a rounded gift image and its layout; inflate always inflates
 * it with no parent, the one-argument form supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.muraduc.R;

/**
 * Holds the views of a gift image cell: the rounded image and its layout.
 */
public abstract class RoundedImageBindingBase extends ViewDataBinding {
    public final ShapeableImageView ivAttachment;
    public final ConstraintLayout rootLayout;

    public RoundedImageBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.ivAttachment = shapeableImageView;
        this.rootLayout = constraintLayout;
    }

    /**
     * With no parent and no attach, the root's layout_ attributes are not applied and the caller
     * must add the view itself.
     */
    public static RoundedImageBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoundedImageBindingBase inflate(LayoutInflater inflater, Object component) {
        // Passing null and false fixes the parent-less behaviour for both overloads.
        return ViewDataBinding.<RoundedImageBindingBase>inflateInternal(inflater, R.layout.cell_gift_image, null, false, component);
    }
}
