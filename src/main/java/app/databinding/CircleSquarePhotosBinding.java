/*
 * Holds the views of a photo cell for a concrete subclass to fill: the root layout, a shapeable
 * image and a title. It registers zero watched fields and has no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/** A round photo with its title. */
public abstract class CircleSquarePhotosBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView rounderImage;
    public final ElmerioTextView tvTitle;

    public CircleSquarePhotosBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ShapeableImageView rounderImage, ElmerioTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.rounderImage = rounderImage;
        this.tvTitle = tvTitle;
    }
}
