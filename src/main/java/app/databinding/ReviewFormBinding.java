/*
 * Abstract binding for a product review form with a comment input, a product image, a rating bar
 * and three labels. It also has mutable languageWords and ratingProduct variables that the
 * constructor does not set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ReviewFormBinding extends ViewDataBinding {
    public final ElmerioEditText commentInput;
    public final ShapeableImageView productImage;
    public final SimpleRatingBar ratingBar;
    
    public final ElmerioTextView hintLabel;
    public final ElmerioTextView subtitleLabel;
    public final ElmerioTextView titleLabel;
    public LanguageWords languageWords;
    public OrderDetailsRating.RatingProductModel ratingProduct;


    /**
     * The three trailing text view arguments become titleLabel, subtitleLabel and hintLabel in
     * that order; they share a type, so a swap still compiles.
     */
    public ReviewFormBinding(Object obj, View view, ElmerioEditText elmerioEditText, ShapeableImageView shapeableImageView, SimpleRatingBar simpleRatingBar, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        super(obj, view, 0);
        this.commentInput = elmerioEditText;
        this.productImage = shapeableImageView;
        this.ratingBar = simpleRatingBar;
        this.titleLabel = elmerioTextView;
        this.subtitleLabel = elmerioTextView2;
        this.hintLabel = elmerioTextView3;
    }

}
