/*
 * Holds the views of an order-detail layout, plus a LanguageWords reference. The views are tabs,
 * three icons, title and subtitle texts, an action button, email and phone views, an avatar, a
 * container and three more text views. Every view field is final and set once by the constructor
 * from arguments a subclass supplies. languageWords is the only field left open for later
 * assignment, and this class reads none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class OrderDetailBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final ElmerioButtonView actionButton;
    public final ShapeableImageView avatar;
    public final EmailView emailView;
    public final ConstraintLayout container;
    public final ImageView firstIcon;
    public final ElmerioTextView priceSpace;
    public final ElmerioTextView itemsCount;
    public final ElmerioTextView valueText;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public LanguageWords languageWords;
    public final PhoneNumberView phoneView;

    public final ImageView secondIcon;

    public final ElmerioTextView subtitleText;

    public final TabLayout tabs;

    public final ImageView thirdIcon;

    public final ElmerioTextView titleText;

    static {
        ZERO = 0;
    }

    /**
     * There are three ImageView and five ElmerioTextView parameters. After tabs come firstIcon,
     * secondIcon and thirdIcon, then titleText and subtitleText; priceSpace, itemsCount and
     * valueText are the last three. Same-typed swaps compile, so subclasses must keep this exact
     * order.
     */
    public OrderDetailBindingBase(Object obj, View view, TabLayout tabLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioButtonView elmerioButtonView, EmailView emailView2, PhoneNumberView phoneNumberView, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5) {
        // The 0 reserves no observed-field slots in ViewDataBinding.
        super(obj, view, 0);
        this.tabs = tabLayout;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        // The button, email, phone, avatar and container arguments each have their own type, so
        // only the ImageView and ElmerioTextView runs can be mixed up without a compile error.
        this.actionButton = elmerioButtonView;
        this.emailView = emailView2;
        this.phoneView = phoneNumberView;
        this.avatar = shapeableImageView;
        this.container = constraintLayout;
        this.priceSpace = elmerioTextView3;
        this.itemsCount = elmerioTextView4;
        this.valueText = elmerioTextView5;
    }
}
