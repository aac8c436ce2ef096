package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Abstract holder for the cart item views. The views are fixed at construction, while
 * languageWords starts null and is the one field that can change afterwards.
 */
public abstract class CartItemBinding4 extends androidx.databinding.ViewDataBinding {
    public LanguageWords languageWords;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final LinearLayoutCompat optionsLayout;

    public final ElmerioEditText noteInput;

    public final ShapeableImageView productImage;

    public final ElmerioIcons actionIcons;

    public final QuantityItemView quantityItemView;

    public final RecyclerView selectedOptions;

    public final ElmerioTextView nameText;

    public final ElmerioTextView priceText;

    public final ElmerioTextView oldPriceText;

    public final ElmerioTextView noteLabel;

    public final ElmerioTextView totalAmountText;

    /**
     * Arguments are stored as given with no null checks, so a null view only fails when a caller
     * uses that field.
     */
    public CartItemBinding4(Object component, View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayoutCompat optionsLayout, ElmerioEditText noteInput, ShapeableImageView productImage, ElmerioIcons actionIcons, QuantityItemView quantityItemView, RecyclerView selectedOptions, ElmerioTextView nameText, ElmerioTextView priceText, ElmerioTextView oldPriceText, ElmerioTextView noteLabel, ElmerioTextView totalAmountText) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.optionsLayout = optionsLayout;
        this.noteInput = noteInput;
        this.productImage = productImage;
        this.actionIcons = actionIcons;
        this.quantityItemView = quantityItemView;
        this.selectedOptions = selectedOptions;
        this.nameText = nameText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.noteLabel = noteLabel;
        this.totalAmountText = totalAmountText;
    }
}
