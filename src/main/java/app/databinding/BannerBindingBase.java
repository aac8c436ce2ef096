/*
 * Keeps references to a banner layout's shaped image and its constraint layout root, which a
 * subclass constructor hands in once.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BannerBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final ShapeableImageView banner;

    public final ConstraintLayout root;

    static {
        ZERO = 0;
    }

    public BannerBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout) {
        // The 0 tells ViewDataBinding to reserve no observed-field slots.
        super(obj, view, 0);
        this.banner = shapeableImageView;
        this.root = constraintLayout;
    }
}
