/*
 * Gives typed access to the views of the cell_loyalty_point layout, so callers reach the card and
 * its three text-with-icon views as fields instead of looking them up by id. A subclass built from
 * the inflated layout hands the views to the constructor, and the inflate methods are the way to
 * get one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.muraduc.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Holds the views of a loyalty point card: the card, its action button, its status and its points.
 */
public abstract class ActionCardBindingBase extends ViewDataBinding {
    public final ConstraintLayout cardView;
    public final ElmerioTextWithIconView actionButton;
    public final ElmerioTextWithIconView statusView;
    public final ElmerioTextWithIconView pointsView;

    /**
     * The three text-with-icon views share one type, so only their position decides which field
     * each fills: the second view becomes the action button, the third the status and the fourth
     * the points.
     */
    public ActionCardBindingBase(Object obj, View view, ConstraintLayout constraintLayout, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextWithIconView elmerioTextWithIconView2, ElmerioTextWithIconView elmerioTextWithIconView3) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(obj, view, 0);
        this.cardView = constraintLayout;
        this.actionButton = elmerioTextWithIconView;
        this.statusView = elmerioTextWithIconView2;
        this.pointsView = elmerioTextWithIconView3;
    }

    public static ActionCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActionCardBindingBase>inflateInternal(inflater, R.layout.cell_loyalty_point, root, attachToRoot, component);
    }
}
