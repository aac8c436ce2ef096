/*
 * Abstract base that only stores gift-section views for a concrete subclass to bind. Its single
 * constructor takes the component, the root and thirteen views, passes the first two to the
 * superclass and stores each view in a final field. Apart from the constructor and field
 * assignments, this class runs no binding logic of its own, so every text update belongs to a
 * subclass.
 */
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
 * Abstract holder for the gift information views. The views are fixed at construction, while
 * languageWords starts null and is the one field that can change afterwards.
 */
public abstract class CartItemBinding4 extends androidx.databinding.ViewDataBinding {
    /**
     * Public and assignable from outside, but nothing in this class requests a rebind when it
     * changes, so a caller or subclass must arrange one.
     */
    public LanguageWords languageWords;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout containerSelectGiftMessage;

    public final LinearLayoutCompat containerSelectImage;

    public final ElmerioEditText etMessage;

    public final ShapeableImageView ivImageSelected;

    public final ElmerioIcons ivRemoveImage;

    public final QuantityItemView quantityItemView;

    public final RecyclerView list;

    public final ElmerioTextView selectImageOrUploadText;

    public final ElmerioTextView tvMaxLength;

    public final ElmerioTextView tvMessage;

    public final ElmerioTextView selectImageForGiftText;

    public final ElmerioTextView selectGiftMessageText;

    /**
     * The views are stored exactly as passed, with no null checks, so a null argument leaves the
     * matching final field null for the binding's lifetime.
     */
    public CartItemBinding4(Object component, View root, ConstraintLayout rootLayout, ConstraintLayout containerSelectGiftMessage, LinearLayoutCompat containerSelectImage, ElmerioEditText etMessage, ShapeableImageView ivImageSelected, ElmerioIcons ivRemoveImage, QuantityItemView quantityItemView, RecyclerView list, ElmerioTextView selectImageOrUploadText, ElmerioTextView tvMaxLength, ElmerioTextView tvMessage, ElmerioTextView selectImageForGiftText, ElmerioTextView selectGiftMessageText) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.containerSelectGiftMessage = containerSelectGiftMessage;
        this.containerSelectImage = containerSelectImage;
        this.etMessage = etMessage;
        this.ivImageSelected = ivImageSelected;
        this.ivRemoveImage = ivRemoveImage;
        this.quantityItemView = quantityItemView;
        this.list = list;
        this.selectImageOrUploadText = selectImageOrUploadText;
        this.tvMaxLength = tvMaxLength;
        this.tvMessage = tvMessage;
        this.selectImageForGiftText = selectImageForGiftText;
        this.selectGiftMessageText = selectGiftMessageText;
    }
}
