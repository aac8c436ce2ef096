/*
 * Holds the views of a rating screen, plus two data references, LanguageWords and
 * OrderDetailsRating. The views include two nested BaseOrderRatingBinding tabs, a motion layout, a
 * refreshable list, a stepper and a web view. All view fields are final and set once by the
 * constructor; the two data fields are left for later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class RatingBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final BaseOrderRatingBinding firstTab;

    public final ImageView icon;
    public final MotionLayout motionLayout;
    public LanguageWords languageWords;
    /**
     * languageWords and orderDetailsRating start null; nothing in this class sets them.
     */
    public OrderDetailsRating orderDetailsRating;
    public final RecyclerView ratingList;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout root;

    public final BaseOrderRatingBinding secondTab;
    public final StepperView stepper;

    public final ElmerioTextView subtitle;

    public final ElmerioTextView title;

    public final ElmerioWebView webView;

    static {
        ZERO = 0;
    }

    public RatingBindingBase(Object obj, View view, ConstraintLayout constraintLayout, BaseOrderRatingBinding baseOrderRatingBinding, BaseOrderRatingBinding baseOrderRatingBinding2, ImageView imageView, MotionLayout motionLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, StepperView stepperView, ElmerioWebView elmerioWebView) {
        // Unlike the other bases here, which pass 0, this reserves two observed-field slots in
        // ViewDataBinding for a subclass to use.
        super(obj, view, 2);
        this.root = constraintLayout;
        // The two tab arguments share a type, so swapping them still compiles; the first one
        // becomes firstTab.
        this.firstTab = baseOrderRatingBinding;
        this.secondTab = baseOrderRatingBinding2;
        this.icon = imageView;
        this.motionLayout = motionLayout2;
        this.ratingList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.title = elmerioTextView;
        this.subtitle = elmerioTextView2;
        this.stepper = stepperView;
        this.webView = elmerioWebView;
    }
}
