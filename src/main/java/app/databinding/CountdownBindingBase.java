/*
 * Holds the views of a countdown: a container, a constraint root, text views for days, hours,
 * minutes and seconds with the separators between them, and a title. A subclass finds them in the
 * inflated tree and hands them in through the constructor. The order of the same-typed arguments
 * decides which field gets which view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CountdownBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final LinearLayoutCompat counterContainer;

    public final ConstraintLayout root;
    public final ElmerioTextView tvDays;
    public final ElmerioTextView tvDotesDays;
    public final ElmerioTextView tvDotesHours;
    public final ElmerioTextView tvDotesMinutes;
    public final ElmerioTextView tvHours;
    public final ElmerioTextView tvMinutes;
    public final ElmerioTextView tvSecond;
    public final ElmerioTextView tvTitle;

    static {
        ZERO = 0;
    }

    /**
     * Eight ElmerioTextView parameters in a row: tvDays, tvDotesDays, tvDotesHours, tvDotesMinutes,
     * tvHours, tvMinutes, tvSecond, tvTitle. Swapping two still compiles, so callers must keep
     * this exact order.
     */
    public CountdownBindingBase(Object obj, View view, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8) {
        // The 0 reserves no observed-field slots; this base keeps only view references.
        super(obj, view, 0);
        // Each field is final and set once here, so a binding's views never change after
        // construction.
        this.counterContainer = linearLayoutCompat;
        this.root = constraintLayout;
        this.tvDays = elmerioTextView;
        this.tvDotesDays = elmerioTextView2;
        this.tvDotesHours = elmerioTextView3;
        this.tvDotesMinutes = elmerioTextView4;
        this.tvHours = elmerioTextView5;
        this.tvMinutes = elmerioTextView6;
        this.tvSecond = elmerioTextView7;
        this.tvTitle = elmerioTextView8;
    }
}
