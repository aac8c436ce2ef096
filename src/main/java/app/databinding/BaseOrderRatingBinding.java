/*
 * Abstract binding base for an order rating item. It stores a comment edit text, an image, a
 * container, a SimpleRatingBar and three text views, each set once by the constructor. It also
 * declares three mutable binding variables, for the words, the rated flag and the rating data.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class BaseOrderRatingBinding extends ViewDataBinding {


    public final ElmerioEditText commentEditText;


    public final ShapeableImageView imageView;

    /**
     * The three ElmerioTextView parameters come last, in the order title, date, status; they share
     * a type, so a swap compiles but puts the views in the wrong fields.
     */
    public BaseOrderRatingBinding(Object _bindingComponent, View _root, ElmerioEditText commentEditText, ShapeableImageView imageView, ConstraintLayout container, SimpleRatingBar ratingBar, ElmerioTextView titleText, ElmerioTextView dateText, ElmerioTextView statusText) {
        super(_bindingComponent, _root, 0);
        this.commentEditText = commentEditText;
        this.imageView = imageView;
        this.container = container;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public final ConstraintLayout container;


    public final SimpleRatingBar ratingBar;


    public final ElmerioTextView titleText;


    public final ElmerioTextView dateText;


    public final ElmerioTextView statusText;

    public LanguageWords languageWords;

    /**
     * Boxed Boolean, so besides true and false it is null until assigned; unboxing it while it is
     * null throws NullPointerException.
     */
    public Boolean isRated;

    public OrderDetailsRating orderRating;
}
