/*
 * Holds typed references to a card, its image, its inner container and its title text. They are
 * stored as given and registers no observable fields, and the class does no binding work itself.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class MaterialCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final MaterialCardView card;
    public final ConstraintLayout container;
    public final ShapeableImageView image;
    public final ElmerioTextView titleText;

    static {
        NONE = 0;
    }

    /**
     * The arguments arrive in the order card, image, container, title. Swapping image and
     * container would not compile, but the order must still match the caller's.
     */
    public MaterialCardBinding(Object _bindingComponent, View _root, MaterialCardView card, ShapeableImageView image, ConstraintLayout container, ElmerioTextView titleText) {
        // The 0 tells the superclass there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.image = image;
        this.container = container;
        this.titleText = titleText;
    }

}
