/*
 * Abstract data-binding base that keeps final references to a card layout's four views: a Material
 * card, an icon image, a ConstraintLayout container and a title text. A concrete subclass locates
 * the views and passes them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class BaseCardItemBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final MaterialCardView cardView;


    public final AppCompatImageView iconImage;


    public final ConstraintLayout contentContainer;


    public final ElmerioTextView titleText;

    public BaseCardItemBinding(Object _bindingComponent, View _root, MaterialCardView cardView, AppCompatImageView iconImage, ConstraintLayout contentContainer, ElmerioTextView titleText) {
        // Zero is the local field count, matching LOCAL_FIELD_COUNT, so ViewDataBinding tracks no
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
    }
}
