/*
 * Abstract binding that stores the icon, image, root container and title of a category row for a
 * concrete subclass. It watches no fields and has no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds the views of a side category row: icon, image and title.
 */
public abstract class ImageTitleItemBinding extends ViewDataBinding {
    public final ElmerioIcons ivIcon;
    public final AppCompatImageView ivImage;
    public final ConstraintLayout container;
    public final ElmerioTextView tvTitle;

    /**
     * The parameter names carry no meaning; the order icon, image, container, title is what maps
     * each argument to its field.
     */
    public ImageTitleItemBinding(Object obj, View view, ElmerioIcons elmerioIcons, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView) {
        super(obj, view, 0);
        this.ivIcon = elmerioIcons;
        this.ivImage = appCompatImageView;
        this.container = constraintLayout;
        this.tvTitle = elmerioTextView;
    }
}
