/*
 * Abstract binding holding a square item's root ConstraintLayout, its image container, a
 * ShapeableImageView and a title as final fields. It has no inflate method, so instances come from
 * a concrete subclass that passes the views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/** A square photo with its title. */
public abstract class SquareImagesBinding extends ViewDataBinding {
    public final ConstraintLayout mainView;
    public final View imageContainer;
    public final ShapeableImageView rounderImage;
    public final ElmerioTextView tvTitle;

    /**
     * Views are stored as given, and 0 observed fields are passed to the superclass.
     */
    public SquareImagesBinding(Object bindingComponent, View root, ConstraintLayout mainView, View imageContainer, ShapeableImageView rounderImage, ElmerioTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.mainView = mainView;
        this.imageContainer = imageContainer;
        this.rounderImage = rounderImage;
        this.tvTitle = tvTitle;
    }
}
