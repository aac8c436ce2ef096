package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Abstract binding for two images and a label. leftImage and rightImage share a type, so the
 * constructor argument order decides which is which.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final ElmerioTextView labelView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ImagePairBinding(Object _bindingComponent, View _root
            , ImageView leftImage
            , ImageView rightImage
            , ElmerioTextView labelView
    ) {
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.labelView = labelView;
    }
}
