/*
 * Base binding for the profile screen: an avatar, a list, a badge and ten text views for name,
 * contact, address and personal details, inside two ConstraintLayouts. It only stores what the
 * subclass passes in, each field final and set once, and tracks no observable data because it
 * passes 0 local fields. Unlike the button, favorites, motion and sorting bases, it has no
 * LanguageWords field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ProfileBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set in the static block, so this is not a compile-time constant; code in other classes loads
     * it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final ShapeableImageView avatar;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ElmerioTextView nameText;
    /**
     * The one ElmerioTextWithIconView argument sits between the first and second text-view
     * arguments, so nameText is elmerioTextView and emailText is elmerioTextView2.
     */
    public final ElmerioTextWithIconView badge;
    public final ElmerioTextView emailText;
    public final ElmerioTextView phoneText;
    public final ElmerioTextView addressText;
    public final ElmerioTextView cityText;
    public final ElmerioTextView countryText;
    public final ElmerioTextView zipText;
    public final ElmerioTextView birthdayText;
    public final ElmerioTextView genderText;
    public final ElmerioTextView ageText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two ConstraintLayouts and ten ElmerioTextViews are positional. container takes the first
     * layout, contentLayout the second, and nameText through ageText follow the text-view order.
     */
    public ProfileBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ElmerioTextView elmerioTextView, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8, ElmerioTextView elmerioTextView9, ElmerioTextView elmerioTextView10) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.avatar = shapeableImageView;
        this.contentLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.nameText = elmerioTextView;
        this.badge = elmerioTextWithIconView;
        this.emailText = elmerioTextView2;
        this.phoneText = elmerioTextView3;
        this.addressText = elmerioTextView4;
        this.cityText = elmerioTextView5;
        this.countryText = elmerioTextView6;
        this.zipText = elmerioTextView7;
        this.birthdayText = elmerioTextView8;
        this.genderText = elmerioTextView9;
        this.ageText = elmerioTextView10;
    }
}
