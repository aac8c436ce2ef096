/*
 * Abstract binding for an offer countdown layout. It holds a counter container with day, hour,
 * minute and second labels and the separators after days, hours and minutes. It also holds an
 * expiry date label, a title view, a product offers list, a special-offer label and the root
 * layout. The constructor only stores its thirteen view arguments in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.TagsOfferTitle;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class OfferCountdownBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayoutCompat counterContainer;
    public final ElmerioTextView daysLabel;
    public final ElmerioTextView daysSeparator;
    public final ElmerioTextView hoursLabel;
    public final ElmerioTextView hoursSeparator;
    public final ElmerioTextView minutesLabel;
    public final ElmerioTextView minutesSeparator;
    public final RecyclerView productOffersList;
    /**
     * No separator field follows the seconds label.
     */
    public final ElmerioTextView secondsLabel;
    public final TagsOfferTitle offerTitle;
    public final ElmerioTextView expiryDateLabel;
    /**
     * The only field of the text-with-icon type, taken from the last constructor argument.
     */
    public final ElmerioTextWithIconView specialOfferLabel;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position, and many share the ElmerioTextView type, so a swapped
     * argument still compiles but binds the wrong label. For example, elmerioTextView2 becomes
     * daysSeparator and elmerioTextView6 becomes hoursLabel.
     */
    public OfferCountdownBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, RecyclerView recyclerView, TagsOfferTitle tagsOfferTitle, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8, ElmerioTextWithIconView elmerioTextWithIconView) {
        super(obj, view, 0);
        this.counterContainer = linearLayoutCompat;
        this.rootLayout = constraintLayout;
        this.productOffersList = recyclerView;
        this.offerTitle = tagsOfferTitle;
        // Of the text view arguments, the first is daysLabel, the third hoursSeparator, the fourth
        // minutesSeparator, the fifth expiryDateLabel, the seventh minutesLabel and the eighth
        // secondsLabel.
        this.daysLabel = elmerioTextView;
        this.daysSeparator = elmerioTextView2;
        this.hoursSeparator = elmerioTextView3;
        this.minutesSeparator = elmerioTextView4;
        this.expiryDateLabel = elmerioTextView5;
        this.hoursLabel = elmerioTextView6;
        this.minutesLabel = elmerioTextView7;
        this.secondsLabel = elmerioTextView8;
        this.specialOfferLabel = elmerioTextWithIconView;
    }
}
