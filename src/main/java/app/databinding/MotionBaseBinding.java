/*
 * Base binding for a screen with two MotionLayouts, holding a back icon, a button, the product
 * image, name, price, sale price and footer texts, and two nested bindings for the gift and
 * receiver details. Every view and nested binding is final and set once in the constructor;
 * languageWords is the one mutable field, left for subclasses to fill and read.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class MotionBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioIcons btnBackStep;
    public final ElmerioButtonView button;
    public final CartItemBinding4 containerGiftInformation;
    public final ViewReceiverInformationBinding receiverInformation;
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout container;
    public final MotionLayout motionLayout;
    public final MotionLayout motionLayoutSecond;
    public final ElmerioTextView name;
    public final ElmerioTextView price;
    public final ElmerioTextView salePrice;
    public final ElmerioTextView footerText;
    /**
     * Not final and unset here, so it is null until a subclass or caller assigns it.
     */
    public LanguageWords languageWords;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two MotionLayouts and four ElmerioTextViews are positional; swapping same-typed arguments
     * compiles but binds the wrong view.
     */
    public MotionBaseBinding(Object obj, View view, ElmerioIcons elmerioIcons, ElmerioButtonView elmerioButtonView, CartItemBinding4 cartItem, ViewReceiverInformationBinding receiverInformationBinding, ShapeableImageView shapeableImageView, ConstraintLayout container, MotionLayout motionLayout, MotionLayout motionLayoutSecond, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4) {
        // Passes 2 local fields where the other base bindings shown pass 0, so the framework
        // reserves two observed-field slots for a subclass to register.
        super(obj, view, 2);
        this.btnBackStep = elmerioIcons;
        this.button = elmerioButtonView;
        this.containerGiftInformation = cartItem;
        this.receiverInformation = receiverInformationBinding;
        this.ivProduct = shapeableImageView;
        this.container = container;
        this.motionLayout = motionLayout;
        this.motionLayoutSecond = motionLayoutSecond;
        this.name = elmerioTextView;
        this.price = elmerioTextView2;
        this.salePrice = elmerioTextView3;
        this.footerText = elmerioTextView4;
    }
}
