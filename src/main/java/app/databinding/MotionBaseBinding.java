package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Unlike the other bases, this one passes 2 to the super constructor and holds two nested
 * bindings, cartItem and receiverInformation.
 */
public abstract class MotionBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioIcons icons;
    public final ElmerioButtonView button;
    public final CartItemBinding4 cartItem;
    public final ViewReceiverInformationBinding receiverInformation;
    public final ShapeableImageView imageView;
    public final ConstraintLayout container;
    public final MotionLayout motionLayout;
    public final MotionLayout motionLayoutSecond;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView detailText;
    public final ElmerioTextView footerText;
    public LanguageWords words;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two MotionLayouts and four ElmerioTextViews are positional; swapping same-typed arguments
     * compiles but binds the wrong view.
     */
    public MotionBaseBinding(Object obj, View view, ElmerioIcons elmerioIcons, ElmerioButtonView elmerioButtonView, CartItemBinding4 cartItem, ViewReceiverInformationBinding receiverInformationBinding, ShapeableImageView shapeableImageView, ConstraintLayout container, MotionLayout motionLayout, MotionLayout motionLayoutSecond, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4) {
        super(obj, view, 2);
        this.icons = elmerioIcons;
        this.button = elmerioButtonView;
        this.cartItem = cartItem;
        this.receiverInformation = receiverInformationBinding;
        this.imageView = shapeableImageView;
        this.container = container;
        this.motionLayout = motionLayout;
        this.motionLayoutSecond = motionLayoutSecond;
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.detailText = elmerioTextView3;
        this.footerText = elmerioTextView4;
    }
}
