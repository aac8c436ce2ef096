/*
 * Abstract binding that keeps final references to an image, a container, two icon-text views and
 * an auto-sizing text view. The constructor assigns them once, from views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ShapeableImageView ivArticleImage;
    public final ConstraintLayout container;
    public final ElmerioTextWithIconView primaryAction;
    public final ElmerioTextWithIconView tvAuthorName;
    public final ElmerioAutoTextSizeView autoTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * primaryAction and tvAuthorName share a type, so swapping them compiles but wires the
     * wrong views. All five references are final.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root, ShapeableImageView avatarImage, ConstraintLayout container, ElmerioTextWithIconView primaryAction, ElmerioTextWithIconView secondaryAction, ElmerioAutoTextSizeView autoTextView) {
        super(_bindingComponent, _root, 0);
        // Parameter and field names differ here: avatarImage is stored in ivArticleImage and
        // secondaryAction in tvAuthorName. Search by the field name when tracing where a view is
        // used.
        this.ivArticleImage = avatarImage;
        this.container = container;
        this.primaryAction = primaryAction;
        this.tvAuthorName = secondaryAction;
        this.autoTextView = autoTextView;
    }

}
