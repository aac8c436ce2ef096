/*
 * Abstract holder of offer detail views: a LinearLayoutCompat, a ConstraintLayout, the offer
 * title, nine text labels and a text-with-icon label. The constructor passes the component and
 * root to the superclass and stores each view in a final field. No bindings, flags or variables
 * are handled in this class, so every value shown in these views is set elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.offerComponents.TagsOfferTitle;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class OfferDetailsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fixed at 0 and not read inside this class.
     */
    public static final int bindingVersion = 0;

    public final LinearLayoutCompat compatLayout;

    public final ConstraintLayout rootLayout;

    public final TagsOfferTitle offerTitle;

    public final ElmerioTextView labelOne;

    public final ElmerioTextView labelTwo;

    public final ElmerioTextView labelThree;

    public final ElmerioTextView labelFour;

    public final ElmerioTextView labelFive;

    public final ElmerioTextView labelSix;

    public final ElmerioTextView labelSeven;

    public final ElmerioTextView labelEight;

    public final ElmerioTextView labelNine;

    public final ElmerioTextWithIconView iconLabel;

    /**
     * Stores the fourteen views as given with no null checks; a null view argument stays null in
     * its final field.
     */
    public OfferDetailsBinding(Object component, View root, LinearLayoutCompat compatLayout, ConstraintLayout rootLayout, TagsOfferTitle offerTitle, ElmerioTextView labelOne, ElmerioTextView labelTwo, ElmerioTextView labelThree, ElmerioTextView labelFour, ElmerioTextView labelFive, ElmerioTextView labelSix, ElmerioTextView labelSeven, ElmerioTextView labelEight, ElmerioTextView labelNine, ElmerioTextWithIconView iconLabel) {
        super(component, root, 0);
        this.compatLayout = compatLayout;
        this.rootLayout = rootLayout;
        this.offerTitle = offerTitle;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.iconLabel = iconLabel;
    }
}
