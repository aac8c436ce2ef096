/*
 * Holds typed references to the views of an offer card: a tags container, a root layout, an offer
 * title component, a group of text views and a text-with-icon view. A caller passes them in
 * through the single constructor, which only stores them and registers no observable fields. No
 * code here writes to the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.offerComponents.TagsOfferTitle;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class OfferTagsBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final TagsOfferTitle offerTitle;

    public final LinearLayoutCompat tagsContainer;
    public final ElmerioTextView titleText;
    /**
     * This root is a ConstraintLayout passed in by the caller. It is separate from the _root view
     * given to the superclass.
     */
    public final ConstraintLayout root;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView oldPriceText;

    public final ElmerioTextView discountText;
    public final ElmerioTextView badgeText;
    public final ElmerioTextView infoText;


    public final ElmerioTextView noteText;
    public final ElmerioTextWithIconView iconText;

    static {
        NONE = 0;
    }

    /**
     * Ten of these parameters are ElmerioTextView. Swapping two in a caller compiles without error
     * but binds the wrong views.
     */
    public OfferTagsBinding(Object _bindingComponent, View _root, LinearLayoutCompat tagsContainer, ConstraintLayout root, TagsOfferTitle offerTitle, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView priceText, ElmerioTextView oldPriceText, ElmerioTextView discountText, ElmerioTextView badgeText, ElmerioTextView infoText, ElmerioTextView noteText, ElmerioTextWithIconView iconText) {
        // The 0 means no observable local fields, so no listeners are registered for any of these
        // views.
        super(_bindingComponent, _root, 0);
        // Each field is assigned straight from the parameter of the same name. Only the parameter
        // order has to match the caller's.
        this.tagsContainer = tagsContainer;
        this.root = root;
        this.offerTitle = offerTitle;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;

        this.discountText = discountText;
        this.badgeText = badgeText;
        this.infoText = infoText;

        this.noteText = noteText;
        this.iconText = iconText;
    }

}
