package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Abstract binding for two images and a label. ivBrandBanner and ivBrandLogo share a type, so the
 * constructor argument order decides which is which.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView ivBrandBanner;

    public final ImageView ivBrandLogo;

    public final ElmerioTextView tvBrandDescription;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ImagePairBinding(Object _bindingComponent, View _root
            , ImageView ivBrandBanner
            , ImageView ivBrandLogo
            , ElmerioTextView tvBrandDescription
    ) {
        super(_bindingComponent, _root, 0);
        this.ivBrandBanner = ivBrandBanner;
        this.ivBrandLogo = ivBrandLogo;
        this.tvBrandDescription = tvBrandDescription;
    }
}
